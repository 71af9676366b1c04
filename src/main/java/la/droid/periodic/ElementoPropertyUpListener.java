package la.droid.periodic;

import android.view.View;

import la.droid.periodic.data.PeriodicTable;
import la.droid.periodic.view.FilaPropiedad;
import la.droid.periodic.view.PropertyPopup;

/**
 * Popup action that moves the row up. It is offered only for rows with index above 0.
 */
final class ElementoPropertyUpListener implements View.OnClickListener {

	final PropertyRowClickListener parent;
	private final FilaPropiedad fila;
	private final PropertyPopup pop;

	ElementoPropertyUpListener(final PropertyRowClickListener parent, final FilaPropiedad fila, final PropertyPopup pop) {
		this.parent = parent;
		this.fila = fila;
		this.pop = pop;
	}

	@Override
	public final void onClick(final View view) {
		// Moves this row up, then closes the popup.
		this.parent.elementoAmpliado.setPropiedad(this.fila.index, PeriodicTable.MOVER_ARRIBA);
		this.pop.dismiss();
	}
}

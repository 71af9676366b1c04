package la.droid.periodic;

import android.view.View;

import la.droid.periodic.data.PeriodicTable;
import la.droid.periodic.view.FilaPropiedad;
import la.droid.periodic.view.PropertyPopup;

/**
 * Popup action that moves the row to the top. It is offered only for rows with index above 1.
 */
final class ElementoPropertyTopListener implements View.OnClickListener {

	final PropertyRowClickListener parent;
	private final FilaPropiedad fila;
	private final PropertyPopup pop;

	ElementoPropertyTopListener(final PropertyRowClickListener parent, final FilaPropiedad fila, final PropertyPopup pop) {
		this.parent = parent;
		this.fila = fila;
		this.pop = pop;
	}

	@Override
	public final void onClick(final View view) {
		// Moves this row to the top, then closes the popup.
		this.parent.elementoAmpliado.setPropiedad(this.fila.index, PeriodicTable.MOVER_TOPE);
		this.pop.dismiss();
	}
}

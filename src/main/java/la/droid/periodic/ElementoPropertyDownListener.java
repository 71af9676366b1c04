package la.droid.periodic;

import android.view.View;

import la.droid.periodic.data.PeriodicTable;
import la.droid.periodic.view.FilaPropiedad;
import la.droid.periodic.view.PropertyPopup;

/**
 * Popup action that moves the row down. It is offered only while the row index is below propertyCount.
 */
final class ElementoPropertyDownListener implements View.OnClickListener {

	final PropertyRowClickListener parent;
	private final FilaPropiedad fila;
	private final PropertyPopup pop;

	ElementoPropertyDownListener(final PropertyRowClickListener parent, final FilaPropiedad fila, final PropertyPopup pop) {
		this.parent = parent;
		this.fila = fila;
		this.pop = pop;
	}

	@Override
	public final void onClick(final View view) {
		// Moves this row down, then closes the popup.
		this.parent.elementoAmpliado.setPropiedad(this.fila.index, PeriodicTable.MOVER_ABAJO);
		this.pop.dismiss();
	}
}

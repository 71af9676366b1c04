package la.droid.periodic;

import android.view.View;

import la.droid.periodic.data.PeriodicTable;
import la.droid.periodic.view.FilaPropiedad;
import la.droid.periodic.view.PropertyPopup;

/**
 * Popup action that moves the row to the bottom. It is offered only while the row index is below propertyCount - 1.
 */
final class ElementoPropertyBottomListener implements View.OnClickListener {

	final PropertyRowClickListener parent;
	private final FilaPropiedad fila;
	private final PropertyPopup pop;

	ElementoPropertyBottomListener(final PropertyRowClickListener parent, final FilaPropiedad fila, final PropertyPopup pop) {
		this.parent = parent;
		this.fila = fila;
		this.pop = pop;
	}

	@Override
	public final void onClick(final View view) {
		// Moves this row to the bottom, then closes the popup.
		this.parent.elementoAmpliado.setPropiedad(this.fila.index, PeriodicTable.MOVER_FONDO);
		this.pop.dismiss();
	}
}

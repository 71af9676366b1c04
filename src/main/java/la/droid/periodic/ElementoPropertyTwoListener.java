package la.droid.periodic;

import android.view.View;

import la.droid.periodic.view.FilaPropiedad;
import la.droid.periodic.view.PropertyPopup;

/**
 * Popup action for option 2. It is offered only while the row index is below propertyCount.
 */
final class ElementoPropertyTwoListener implements View.OnClickListener {

	final PropertyRowClickListener parent;
	private final FilaPropiedad fila;
	private final PropertyPopup pop;

	ElementoPropertyTwoListener(final PropertyRowClickListener parent, final FilaPropiedad fila, final PropertyPopup pop) {
		this.parent = parent;
		this.fila = fila;
		this.pop = pop;
	}

	@Override
	public final void onClick(final View view) {
		// Applies option 2 to this row's index, then closes the popup.
		this.parent.elementoAmpliado.setPropiedad(this.fila.index, 2);
		this.pop.dismiss();
	}
}

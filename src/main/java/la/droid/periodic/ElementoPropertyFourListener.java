package la.droid.periodic;

import android.view.View;

import la.droid.periodic.view.FilaPropiedad;
import la.droid.periodic.view.PropertyPopup;

/**
 * Popup action for option 4. It is offered only while the row index is below propertyCount - 1.
 */
final class ElementoPropertyFourListener implements View.OnClickListener {

	final PropertyRowClickListener parent;
	private final FilaPropiedad fila;
	private final PropertyPopup pop;

	ElementoPropertyFourListener(final PropertyRowClickListener parent, final FilaPropiedad fila, final PropertyPopup pop) {
		this.parent = parent;
		this.fila = fila;
		this.pop = pop;
	}

	@Override
	public final void onClick(final View view) {
		// Applies option 4 to this row's index, then closes the popup.
		this.parent.elementoAmpliado.setPropiedad(this.fila.index, 4);
		this.pop.dismiss();
	}
}

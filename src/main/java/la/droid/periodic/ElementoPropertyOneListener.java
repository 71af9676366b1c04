package la.droid.periodic;

import android.view.View;

import la.droid.periodic.view.FilaPropiedad;
import la.droid.periodic.view.PropertyPopup;

/**
 * Popup action for option 1. It is offered only for rows with index above 0.
 */
final class ElementoPropertyOneListener implements View.OnClickListener {

	final PropertyRowClickListener parent;
	private final FilaPropiedad fila;
	private final PropertyPopup pop;

	ElementoPropertyOneListener(final PropertyRowClickListener parent, final FilaPropiedad fila, final PropertyPopup pop) {
		this.parent = parent;
		this.fila = fila;
		this.pop = pop;
	}

	@Override
	public final void onClick(final View view) {
		// Applies option 1 to this row's index, then closes the popup.
		this.parent.elementoAmpliado.setPropiedad(this.fila.index, 1);
		this.pop.dismiss();
	}
}

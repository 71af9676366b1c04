package la.droid.periodic;

import android.content.Intent;
import android.view.View;

/**
 * Escucha la acción de machacar el boton para ampliar isotopos
 *
 * @version 1.0.0
 */
final class OpenIsotoposListener implements View.OnClickListener {

	/**
	 * Owner
	 */
	final ElementoAmpliado	elementoAmpliado;

	/**
	 * Create this listener
	 *
	 * @param elementoAmpliado the owner
	 */
	OpenIsotoposListener(final ElementoAmpliado elementoAmpliado) {
		this.elementoAmpliado = elementoAmpliado;
	}

	/**
	 * If is clicked then open isotops activity
	 *
	 * @param view View clicked
	 *
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(final View view) {
		final Intent iIsotops = new Intent(this.elementoAmpliado.activity, Isotopos.class);
		// The number is read when clicked, not when the listener was built, so the isotopes match
		// the element shown now.
		iIsotops.putExtra("la.droid.periodic.numero", this.elementoAmpliado.numero);
		this.elementoAmpliado.activity.startActivity(iIsotops);
	}
}

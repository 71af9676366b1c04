package la.droid.periodic;

import android.view.View;

/**
 * Escucha la acción de machacar el boton CERRAR
 *
 * @version 1.0.0
 */
final class ElementoCloseListener implements View.OnClickListener {

	/**
	 * Propietario
	 */
	final ElementoAmpliado	elementoAmpliado;

	/**
	 * Constructor
	 *
	 * @param elementoAmpliado propietario
	 */
	ElementoCloseListener(final ElementoAmpliado elementoAmpliado) {
		this.elementoAmpliado = elementoAmpliado;
	}

	/**
	 * Al seleccionar se cierra la actividad
	 *
	 * @param v Boton
	 *
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(final View v) {
		// Finishes the activity held by the owner. The clicked view is ignored.
		this.elementoAmpliado.activity.finish();
	}
}

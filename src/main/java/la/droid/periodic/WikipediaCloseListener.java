package la.droid.periodic;

import android.view.View;

/**
 * Escucha la acción de machacar el boton CERRAR
 * 
 * @version 1.0.0
 */
final class WikipediaCloseListener implements View.OnClickListener {

	final Wikipedia wikipedia;

	/**
	 * Constructor
	 * 
	 * @param wikipedia Propietario
	 */
	WikipediaCloseListener(final Wikipedia wikipedia) {
		this.wikipedia = wikipedia;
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
		// Finishes the owning activity. The clicked view is not used, so any close button can
		// share this listener.
		this.wikipedia.finish();
	}
}

package la.droid.periodic;

import android.content.Intent;
import android.view.View;

/**
 * Escucha la acción de machacar el boton para abrir Wikipedia
 *
 * @version 1.0.0
 */
final class OpenWikipediaListener implements View.OnClickListener {

	/**
	 * Propietario
	 */
	final ElementoAmpliado	elementoAmpliado;

	/**
	 * Constructor
	 *
	 * @param elementoAmpliado Propietario
	 */
	OpenWikipediaListener(final ElementoAmpliado elementoAmpliado) {
		this.elementoAmpliado = elementoAmpliado;
	}

	/**
	 * Al pulsar se cambia a la clase Wikipedia
	 *
	 * @param view Vista
	 *
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(final View view) {
		final Intent intent = new Intent(this.elementoAmpliado.activity, Wikipedia.class);
		// numero is read at click time, so the page follows any element chosen since with the step
		// buttons.
		intent.putExtra("la.droid.periodic.numero", this.elementoAmpliado.numero);
		this.elementoAmpliado.activity.startActivity(intent);
	}
}

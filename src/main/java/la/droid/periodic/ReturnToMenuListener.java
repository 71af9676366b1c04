package la.droid.periodic;

import android.view.View;

/**
 * Escucha la acción de machacar el botón para volver al menú
 *
 * @version 1.0.0
 */
final class ReturnToMenuListener implements View.OnClickListener {

	final ResultadoQuiz	resultado;

	/**
	 * Constructor
	 *
	 * @param resultado Propietario
	 */
	ReturnToMenuListener(final ResultadoQuiz resultado) {
		this.resultado = resultado;
	}

	/**
	 * El quiz ya se cerró, así que al cerrar el resultado se vuelve a la pantalla que lo empezó
	 *
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(final View view) {
		this.resultado.finish();
	}
}

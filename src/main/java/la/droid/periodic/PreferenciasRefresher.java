package la.droid.periodic;

/**
 * Refresca las preferencias seleccionadas por el usuario
 * 
 * @version 1.0.0
 */
final class PreferenciasRefresher implements Runnable {

	/**
	 * Objeto a actualizar
	 */
	final Preferencias	preferencias;

	/**
	 * Constructor
	 * 
	 * @param preferencias Objeto a actualizar
	 */
	PreferenciasRefresher(final Preferencias preferencias) {
		this.preferencias = preferencias;
	}

	/**
	 * Actualiza las preferencias
	 * 
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public final void run() {
		// Each run makes one refresh call on the held preferences object.
		this.preferencias.refresh();
	}
}

package la.droid.periodic;

/**
 * Visualizador del refresco
 * 
 * @version 1.0.0
 */
final class PreferenciasQuizRefresher implements Runnable {

	/**
	 * Objeto a actualizar
	 */
	final PreferenciasQuiz	quiz;

	/**
	 * Constructor
	 * 
	 * @param quiz Objeto a actualizar
	 */
	PreferenciasQuizRefresher(final PreferenciasQuiz quiz) {
		this.quiz = quiz;
	}

	/**
	 * Actualiza las preferencias
	 * 
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public final void run() {
		// Each run makes one refresh call on the held quiz preferences.
		this.quiz.refresh();
	}
}

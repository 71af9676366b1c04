package la.droid.periodic;

import android.content.SharedPreferences;

/**
 * Preferencias del quiz: tipos de pregunta, grupos de elementos, pistas, número de preguntas y de
 * respuestas, y la entrada que lo empieza
 *
 * @version 1.0.0
 */
public class PreferenciasQuiz extends Preferencias {

	public PreferenciasQuiz() {
		super(R.xml.preferencias_quiz, "preguntas_numero_preg", "preguntas_numero_resp");
	}

	@Override
	public final void onSharedPreferenceChanged(final SharedPreferences preferences, final String key) {
		getListView().post(new PreferenciasQuizRefresher(this));
	}
}

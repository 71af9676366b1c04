package la.droid.periodic;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;

/**
 * Preferencias del quiz: tipos de pregunta, grupos de elementos, pistas, número de preguntas y de
 * respuestas, y la entrada que lo empieza
 *
 * @version 1.0.0
 */
public class PreferenciasQuiz extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferencias_quiz);
		getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
		refresh();
	}

	@Override
	public final void onSharedPreferenceChanged(final SharedPreferences preferences, final String key) {
		getListView().post(new PreferenciasQuizRefresher(this));
	}

	/**
	 * Muestra el valor elegido de cada lista como su resumen
	 */
	final void refresh() {
		for (final String key : new String[] { "preguntas_numero_preg", "preguntas_numero_resp" }) {
			final ListPreference lista = (ListPreference) findPreference(key);
			lista.setSummary(lista.getEntry());
		}
	}
}

package la.droid.periodic;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;

/**
 * Preferencias de la tabla: la propiedad que muestra
 *
 * @version 1.0.0
 */
public class Preferencias extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferencias);
		getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
		refresh();
	}

	@Override
	public final void onSharedPreferenceChanged(final SharedPreferences preferences, final String key) {
		getListView().post(new PreferenciasRefresher(this));
	}

	/**
	 * Muestra la propiedad elegida como resumen
	 */
	final void refresh() {
		final ListPreference propiedad = (ListPreference) findPreference("propiedad");
		propiedad.setSummary(propiedad.getEntry());
	}
}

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

	/** Las preferencias de la pantalla */
	private final int xml;
	/** Las listas que muestran como resumen el valor elegido */
	private final String[] listas;

	public Preferencias() {
		this(R.xml.preferencias, "propiedad");
	}

	Preferencias(final int xml, final String... listas) {
		this.xml = xml;
		this.listas = listas;
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(this.xml);
		getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
		refresh();
	}

	@Override
	public void onSharedPreferenceChanged(final SharedPreferences preferences, final String key) {
		getListView().post(new PreferenciasRefresher(this));
	}

	/**
	 * Muestra el valor elegido de cada lista como su resumen
	 */
	final void refresh() {
		for (final String key : this.listas) {
			final ListPreference lista = (ListPreference) findPreference(key);
			lista.setSummary(lista.getEntry());
		}
	}
}

package la.droid.periodic;

import android.app.ListActivity;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;

import java.text.Collator;
import java.util.Arrays;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import la.droid.periodic.data.PeriodicTable;

/**
 * Tabla de elementos ordenada por la propiedad elegida en las preferencias
 *
 * @version 1.0.0
 */
public class ListaElementos extends ListActivity {

	/** Valor numérico al principio de un dato, con o sin corchete: 55.845, [209] */
	private static final Pattern NUMERO = Pattern.compile("^\\[?(-?\\d+(\\.\\d+)?)");

	/** Números de elemento en el orden de la tabla; null si es el del número atómico */
	int[] order;

	/**
	 * Propiedad elegida en las preferencias
	 *
	 * @param context Contexto
	 * @return Posición en PeriodicTable.iconIds, desde 1
	 */
	static int selectedProperty(final Context context) {
		return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("propiedad", "1"));
	}

	final int selectedProperty() {
		return selectedProperty(this);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getListView().setOnItemClickListener(new ListaElementosItemClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		final int propiedad = selectedProperty();
		this.order = null;
		if (propiedad != 2) {
			final String[] valores = new String[PeriodicTable.NUMERO_ELEMENTOS + 1];
			// 0 para un número, 1 para un texto, 2 para un dato desconocido
			final int[] rangos = new int[valores.length];
			final double[] cifras = new double[valores.length];
			final Integer[] numeros = new Integer[PeriodicTable.NUMERO_ELEMENTOS];
			for (int i = 1; i <= PeriodicTable.NUMERO_ELEMENTOS; i++) {
				valores[i] = PeriodicTable.getInstance().getProperty(this, i, propiedad);
				final Matcher m = NUMERO.matcher(valores[i]);
				rangos[i] = valores[i].trim().length() == 0 ? 2 : m.find() ? 0 : 1;
				cifras[i] = rangos[i] == 0 ? Double.parseDouble(m.group(1)) : 0;
				numeros[i - 1] = i;
			}
			final Collator collator = Collator.getInstance(new java.util.Locale("es"));
			// Primero los números por su valor, luego los textos por orden alfabético y al final los desconocidos
			Arrays.sort(numeros, new Comparator<Integer>() {
				@Override
				public int compare(final Integer a, final Integer b) {
					if (rangos[a] != rangos[b] || rangos[a] == 2) {
						return rangos[a] - rangos[b];
					}
					return rangos[a] == 0 ? Double.compare(cifras[a], cifras[b]) : collator.compare(valores[a], valores[b]);
				}
			});
			this.order = new int[numeros.length];
			for (int i = 0; i < numeros.length; i++) {
				this.order[i] = numeros[i];
			}
		}
		setListAdapter(new ListaElementosAdapter(this, this));
	}
}

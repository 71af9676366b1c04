/*
 * Shows one row per isotope of an element, naming each by the element name, a hyphen and a mass
 * number taken from that element's entry in the isotope resource array.
 */
package la.droid.periodic;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import la.droid.periodic.data.PeriodicTable;

/**
 * Isótopos del elemento, uno por fila
 *
 * @version 1.0.0
 */
public class Isotopos extends Activity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.isotopos);
		final int numero = getIntent().getIntExtra("la.droid.periodic.numero", 1);
		final String nombre = PeriodicTable.getInstance().getName(this, numero);
		final ViewGroup filas = (ViewGroup) findViewById(R.id.filas);
		// Element n reads index n - 1, and its entry is split on spaces, so for carbon the masses
		// 12, 13 and 14 give rows such as Carbono-12.
		for (final String masa : getResources().getStringArray(R.array.isotopos)[numero - 1].split(" ")) {
			final TextView fila = new TextView(this);
			fila.setText(nombre + "-" + masa);
			fila.setPadding(8, 8, 8, 8);
			filas.addView(fila);
		}
		findViewById(R.id.cerrar).setOnClickListener(new IsotoposCloseListener(this));
	}
}

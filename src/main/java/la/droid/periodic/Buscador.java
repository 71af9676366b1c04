/*
 * Lists the elements whose name or symbol contains the search query, ignoring case, or whose
 * atomic number equals it, and opens the one tapped. Each row's element number is kept in a list
 * parallel to the row texts and set as the row view's tag, which the click listener reads.
 */
package la.droid.periodic;

import android.app.ListActivity;
import android.app.SearchManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import la.droid.periodic.data.PeriodicTable;

/**
 * Buscador: los elementos cuyo nombre o símbolo contiene lo buscado, o cuyo número es
 *
 * @version 1.0.0
 */
public class Buscador extends ListActivity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// String.valueOf turns a missing query into the text "null" instead of throwing; a blank
		// query trims to an empty string, which every name contains, so every element is listed.
		final String buscado = String.valueOf(getIntent().getStringExtra(SearchManager.QUERY)).trim().toLowerCase();
		final String[] simbolos = getResources().getStringArray(R.array.simbolos);
		final List<String> textos = new ArrayList<String>();
		final List<Integer> numeros = new ArrayList<Integer>();
		for (int i = 1; i <= PeriodicTable.NUMERO_ELEMENTOS; i++) {
			final String nombre = PeriodicTable.getInstance().getName(this, i);
			if (nombre.toLowerCase().contains(buscado) || simbolos[i - 1].toLowerCase().contains(buscado)
					|| String.valueOf(i).equals(buscado)) {
				textos.add(nombre + " - " + simbolos[i - 1] + " (" + i + ")");
				// Added together with the row text, so list position i maps to element
				// numeros.get(i), for example the row Hierro - Fe (26) to 26.
				numeros.add(i);
			}
		}
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, textos) {
			@Override
			public View getView(final int position, final View convertView, final ViewGroup parent) {
				final View v = super.getView(position, convertView, parent);
				// BuscadorItemClickListener abre el elemento con este número
				v.setTag(numeros.get(position));
				return v;
			}
		});
		getListView().setOnItemClickListener(new BuscadorItemClickListener(this));
	}
}

/*
 * Exercises the element list, its property preference and the search screen under Robolectric.
 * Rows are read by building each adapter view afresh. Position 0 is the header and positions 1 to
 * 118 are the elements, so counts include the header. The property is chosen on the preference
 * screen, and the main screen picks up the change when it resumes.
 */
package la.droid.periodic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PantallaPrincipalTest {

	private static String fila(final ListView list, final int position) {
		return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
	}

	private static void elegirPropiedad(final Activity tabs, final int entry) {
		Pantallas.elegir(Pantallas.abrir(tabs, R.id.preferencias, Preferencias.class), "propiedad", entry);
	}

	@Test
	public void listShowsTheChosenPropertySorted() {
		final ActivityController<Tabs> controller = Robolectric.buildActivity(Tabs.class).setup();
		final Tabs tabs = controller.get();
		ListView list = Pantallas.abrir(tabs, R.id.lista, ListaElementos.class).getListView();
		// 119 rows are the header plus 118 elements; the default property is the name, sorted with
		// a collator for the es locale from Actinio to Zinc.
		assertEquals(119, list.getAdapter().getCount());
		assertTrue(fila(list, 0).startsWith("Tabla de Nombre\n"));
		assertEquals("Actinio (89)", fila(list, 1));
		assertEquals("Zinc (30)", fila(list, 118));

		final Preferencias preferencias = Pantallas.abrir(tabs, R.id.preferencias, Preferencias.class);
		Pantallas.elegir(preferencias, "propiedad", 5);
		assertEquals("Masa atómica (u)", preferencias.findPreference("propiedad").getSummary());
		// Pausing and resuming reruns Tabs.onResume, which refreshes the list button once the ad
		// step completes.
		controller.pause().resume();
		assertEquals("Tabla de Masa atómica (u)", ((Button) tabs.findViewById(R.id.lista)).getText().toString());
		list = Pantallas.abrir(tabs, R.id.lista, ListaElementos.class).getListView();
		assertTrue(fila(list, 0).startsWith("Tabla de Masa atómica (u)\n"));
		// Masses sort as numbers: 1.008 comes before 4.0026, and the bracketed [294] still parses
		// as 294, which puts Oganesón last.
		assertEquals("1.008 - Hidrógeno", fila(list, 1));
		assertEquals("4.0026 - Helio", fila(list, 2));
		assertEquals("[294] - Oganesón", fila(list, 118));

		elegirPropiedad(tabs, 9);
		list = Pantallas.abrir(tabs, R.id.lista, ListaElementos.class).getListView();
		assertEquals("13.99 - Hidrógeno", fila(list, 1));
		// An empty value ranks after every number and every text, and is shown as ?.
		assertEquals("? - Oganesón", fila(list, 118));

		elegirPropiedad(tabs, 17);
		list = Pantallas.abrir(tabs, R.id.lista, ListaElementos.class).getListView();
		// Numeric values sort before text values, so Antigüedad comes after 1250 and ends the
		// list.
		assertEquals("1250 - Arsénico", fila(list, 1));
		assertEquals("Antigüedad - Plomo", fila(list, 118));
	}

	/** The list as the program runs it, noting when the search is asked for. */
	public static class Lista extends ListaElementos {
		boolean searched;

		@Override
		public boolean onSearchRequested() {
			this.searched = true;
			return super.onSearchRequested();
		}
	}

	@Test
	public void rowOpensItsElementAndHeaderStartsTheSearch() throws Exception {
		final Lista lista = Robolectric.buildActivity(Lista.class).setup().get();
		final ListView list = lista.getListView();
		for (int i = 1; i < 119; i++) {
			if (fila(list, i).equals("Hierro (26)")) {
				list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
			}
		}
		// The clicked row passes its element number as a String extra, which ElementoAmpliado
		// parses.
		assertEquals("26", shadowOf(lista).getNextStartedActivity().getStringExtra("la.droid.periodic.numero"));
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		assertTrue(lista.searched);
		// The application meta-data must name Buscador as the default searchable activity, so a
		// search request reaches it.
		assertEquals(".Buscador", lista.getPackageManager().getApplicationInfo(lista.getPackageName(),
				PackageManager.GET_META_DATA).metaData.getString("android.app.default_searchable"));
	}

	private static Buscador buscar(final String query) {
		return Robolectric.buildActivity(Buscador.class,
				new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query)).setup().get();
	}

	@Test
	public void searchFindsByNameSymbolOrNumberAndOpensTheElement() {
		for (final String query : new String[] { "hierro", "Fe", "26" }) {
			final ListView list = buscar(query).getListView();
			boolean found = false;
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				found |= fila(list, i).equals("Hierro - Fe (26)");
			}
			assertTrue(query, found);
		}
		// No name, symbol or number contains xyz, so the list is empty.
		assertEquals(0, buscar("xyz").getListView().getAdapter().getCount());

		final Buscador buscador = buscar("26");
		final ListView list = buscador.getListView();
		// The number matches only by equality and no name or symbol contains 26, so exactly one
		// row appears.
		assertEquals(1, list.getAdapter().getCount());
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		final Intent intent = shadowOf(buscador).getNextStartedActivity();
		assertEquals(ElementoAmpliado.class.getName(), intent.getComponent().getClassName());
		assertEquals("26", intent.getStringExtra("la.droid.periodic.numero"));
		// Opening an element from the search also finishes the search screen.
		assertTrue(buscador.isFinishing());
	}
}

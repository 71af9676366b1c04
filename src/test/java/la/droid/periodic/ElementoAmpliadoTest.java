/*
 * Drives the element detail screen under Robolectric: opening an element by number, reading its
 * rows as name and value text, stepping between elements, copying a row, reordering rows from a
 * row's popup, and opening the isotope and Wikipedia screens. Before each test the shared
 * PeriodicTable is replaced, so the row order is loaded afresh.
 */
package la.droid.periodic;

import static la.droid.periodic.Pantallas.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import la.droid.periodic.data.PeriodicTable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ElementoAmpliadoTest {

	@Before
	public void freshTable() {
		// A new instance makes each test start without a row order held in memory by an earlier
		// one.
		PeriodicTable.resetCache(new PeriodicTable());
	}

	/**
	 * The number goes in as a String because ElementoAmpliado reads it with getStringExtra and
	 * Integer.parseInt.
	 */
	private static ElementoAmpliado abrir(final String numero) {
		return Robolectric.buildActivity(ElementoAmpliado.class, new Intent().putExtra("la.droid.periodic.numero", numero))
				.setup().get();
	}

	private static View fila(final ElementoAmpliado elemento, final int index) {
		return ((ViewGroup) elemento.findViewById(R.id.filas)).getChildAt(index);
	}

	private static List<String> filas(final ElementoAmpliado elemento) {
		final List<String> rows = new ArrayList<String>();
		for (int i = 0; i < ((ViewGroup) elemento.findViewById(R.id.filas)).getChildCount(); i++) {
			// FilaPropiedad.toString joins name and value with a space, giving texts such as
			// Nombre Hierro.
			rows.add(fila(elemento, i).toString());
		}
		return rows;
	}

	@Test
	public void showsEveryPropertyAndStepsBetweenElements() {
		final ElementoAmpliado elemento = abrir("26");
		assertEquals("Hierro", texto(elemento, R.id.nombre));
		assertEquals("Fe", texto(elemento, R.id.simbolo));
		final List<String> rows = filas(elemento);
		assertEquals(58, rows.size());
		// Each property is one row, and propertyCount holds the last index, so 58 rows give 57.
		assertEquals(57, elemento.propertyCount);
		assertEquals("Nombre Hierro", rows.get(0));
		assertEquals("Número atómico 26", rows.get(1));
		assertEquals("Configuración electrónica [Ar] 3d6 4s2", rows.get(2));
		assertEquals("Serie química Metal de transición", rows.get(3));
		assertEquals("Grupo 8 (IUPAC)", rows.get(4));
		assertEquals("Estado Sólido", rows.get(5));
		assertEquals("Periodo 4", rows.get(9));
		assertEquals("Radiactivo No", rows.get(48));

		elemento.findViewById(R.id.siguiente).performClick();
		assertEquals("Cobalto", texto(elemento, R.id.nombre));
		assertEquals("Número atómico 27", filas(elemento).get(1));
		elemento.findViewById(R.id.anterior).performClick();
		assertEquals("Hierro", texto(elemento, R.id.nombre));

		final ElementoAmpliado hidrogeno = abrir("1");
		// Stepping back from hydrogen keeps element 1 shown instead of going below the first
		// element.
		hidrogeno.findViewById(R.id.anterior).performClick();
		assertEquals("Hidrógeno", texto(hidrogeno, R.id.nombre));
		hidrogeno.findViewById(R.id.cerrar).performClick();
		assertTrue(hidrogeno.isFinishing());
	}

	@Test
	public void copiesARowToTheClipboard() {
		final ElementoAmpliado elemento = abrir("26");
		// Clicking a row opens its popup; the copy action puts the row's name and value on the
		// clipboard and in a toast.
		fila(elemento, 2).performClick();
		elemento.copyButton.performClick();
		final ClipboardManager clipboard = (ClipboardManager) elemento.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("Configuración electrónica [Ar] 3d6 4s2", clipboard.getText().toString());
		assertEquals("Configuración electrónica [Ar] 3d6 4s2", ShadowToast.getTextOfLatestToast());
	}

	/** Which of up, down, top and bottom the popup of that row offers. */
	private static String offered(final ElementoAmpliado elemento, final int index) {
		fila(elemento, index).performClick();
		// PropertyPopup.addItem moves each button into the popup's layout, so a button sharing the
		// copy button's parent was offered for this row.
		final Object popup = elemento.copyButton.getParent();
		return "" + (elemento.upButton.getParent() == popup) + (elemento.downButton.getParent() == popup)
				+ (elemento.topButton.getParent() == popup) + (elemento.bottomButton.getParent() == popup);
	}

	@Test
	public void movesRowsWithTheMovesThatFitAndKeepsTheOrder() {
		final ElementoAmpliado elemento = abrir("26");
		// Flags are in the order up, down, top, bottom: with 58 rows, row 0 gets down and bottom,
		// row 1 lacks top, row 56 lacks bottom, and row 57 gets up and top.
		assertEquals("falsetruefalsetrue", offered(elemento, 0));
		assertEquals("truetruefalsetrue", offered(elemento, 1));
		assertEquals("truetruetruefalse", offered(elemento, 56));
		assertEquals("truefalsetruefalse", offered(elemento, 57));

		final List<String> before = filas(elemento);
		// Called only to open row 5's popup; up swaps rows 4 and 5, and down on row 4 then swaps
		// them back.
		offered(elemento, 5);
		elemento.upButton.performClick();
		assertEquals(before.get(5), filas(elemento).get(4));
		assertEquals(before.get(4), filas(elemento).get(5));
		offered(elemento, 4);
		elemento.downButton.performClick();
		assertEquals(before, filas(elemento));
		offered(elemento, 10);
		elemento.topButton.performClick();
		assertEquals(before.get(10), filas(elemento).get(0));
		assertEquals(before.get(0), filas(elemento).get(1));
		// After the move to the top, the former row 0 sits at index 1; sending it to the bottom
		// leaves the former row 10 first and the former row 1 back at index 1.
		offered(elemento, 1);
		elemento.bottomButton.performClick();
		final List<String> moved = filas(elemento);
		assertEquals(before.get(0), moved.get(57));
		assertEquals(before.get(10), moved.get(0));
		assertEquals(before.get(1), moved.get(1));

		// A fresh table and a new screen still show the moved order, so the order is read back
		// from the saved preference.
		PeriodicTable.resetCache(new PeriodicTable());
		assertEquals(moved, filas(abrir("26")));
	}

	@Test
	public void isotopesAndWikipediaOpenForTheShownElementAndClose() {
		final ElementoAmpliado elemento = abrir("6");
		final Isotopos isotopos = Pantallas.abrir(elemento, R.id.isotopos, Isotopos.class);
		final ViewGroup rows = (ViewGroup) isotopos.findViewById(R.id.filas);
		final List<String> texts = new ArrayList<String>();
		for (int i = 0; i < rows.getChildCount(); i++) {
			texts.add(((TextView) rows.getChildAt(i)).getText().toString());
		}
		assertTrue(texts.toString(), texts.size() > 3 && texts.containsAll(java.util.Arrays.asList("Carbono-12", "Carbono-13", "Carbono-14")));
		isotopos.findViewById(R.id.cerrar).performClick();
		assertTrue(isotopos.isFinishing());

		final Wikipedia wikipedia = Pantallas.abrir(elemento, R.id.wikipedia, Wikipedia.class);
		final String url = shadowOf(wikipedia.webView).getLastLoadedUrl();
		assertEquals("https://es.wikipedia.org/wiki/Carbono", url);
		// Simulating the end of the page load must hide the progress view and show the page.
		shadowOf(wikipedia.webView).getWebViewClient().onPageFinished(wikipedia.webView, url);
		assertEquals(View.GONE, wikipedia.progressView.getVisibility());
		assertEquals(View.VISIBLE, wikipedia.webView.getVisibility());
		wikipedia.findViewById(R.id.cerrar).performClick();
		assertTrue(wikipedia.isFinishing());
	}
}

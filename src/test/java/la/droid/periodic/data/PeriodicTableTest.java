/*
 * Checks PeriodicTable's data against the app's resource arrays under Robolectric: each element's
 * properties, the Quiz category pools against series codes, grid positions, the colors, icons and
 * names for codes, and the saved element order. JUnit makes a new test instance per method, so
 * each test gets its own PeriodicTable and a move in one test cannot leak into another. The row
 * helper reads a value the way the table's rows do, and the assertions compare the table's getters
 * with it.
 */
package la.droid.periodic.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import la.droid.periodic.Quiz;
import la.droid.periodic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PeriodicTableTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final PeriodicTable tabla = new PeriodicTable();

	/** The value shown in the row of this position of iconIds. */
	private String row(final int numero, final int position) {
		// The value mapped to iconIds[position - 1] picks the source: none means the row shows the
		// element number itself, a positive id a string array, and a negative one the int array at
		// the negated id. For element 26 each array is read at index 25.
		final Integer array = (Integer) this.tabla.iconMap.get(this.tabla.iconIds[position - 1]);
		return array == null ? String.valueOf(numero)
				: array > 0 ? this.context.getResources().getStringArray(array)[numero - 1]
						: String.valueOf(this.context.getResources().getIntArray(-array)[numero - 1]);
	}

	@Test
	public void givesEachElementItsData() {
		final String[][] expected = {
				// numero, nombre, símbolo, masa, configuración, grupo, periodo, serie
				{ "1", "Hidrógeno", "H", "1.008", "1s1", "1", "1", "5" },
				{ "6", "Carbono", "C", "12.011", "[He] 2s2 2p2", "14", "2", "5" },
				{ "26", "Hierro", "Fe", "55.845", "[Ar] 3d6 4s2", "8", "4", "8" },
				{ "79", "Oro", "Au", "196.97", "[Xe] 4f14 5d10 6s1", "11", "6", "8" },
				{ "118", "Oganesón", "Og", "[294]", "[Rn] 5f14 6d10 7s2 7p6", "18", "7", "9" } };
		for (final String[] e : expected) {
			final int n = Integer.parseInt(e[0]);
			assertArrayEquals(e, new String[] { this.tabla.getProperty(this.context, n, 2), this.tabla.getName(this.context, n),
					row(n, 13), this.tabla.getWeight(this.context, n, true), this.tabla.getElectronConfig(this.context, n),
					this.tabla.getGroup(this.context, n), String.valueOf(this.tabla.getPeriod(this.context, n)), row(n, 4) });
			// Each property that the settings offer is the one named by its label
			for (final String type : this.context.getResources().getStringArray(R.array.propiedades_valores)) {
				// Each property code offered by the settings must yield exactly the raw row text
				// at that position; the failure message names the code.
				assertEquals(type, row(n, Integer.parseInt(type)), this.tabla.getProperty(this.context, n, Integer.parseInt(type)));
			}
		}
		// 119 is past the last element, so there is no property.
		assertNull(this.tabla.getProperty(this.context, 119, 1));
	}

	@Test
	public void dataKeepsTheRangesItsReadersUse() {
		// A pool's index in this array is its series code: every element of NOBLE_GASES, at index
		// 9, must have series "9", like Oganesón above.
		final int[][] pools = { Quiz.ALKALI_METALS, Quiz.POST_TRANSITION_METALS, Quiz.ALKALINE_EARTH, Quiz.METALLOIDS,
				Quiz.LANTHANIDES, Quiz.NON_METALS, Quiz.ACTINIDES, Quiz.HALOGENS, Quiz.TRANSITION_METALS, Quiz.NOBLE_GASES };
		int count = 0;
		for (int code = 0; code < pools.length; code++) {
			for (final int n : pools[code]) {
				assertEquals(String.valueOf(code), row(n, 4));
				count++;
			}
		}
		// The pool sizes add up to the element count.
		assertEquals(PeriodicTable.NUMERO_ELEMENTOS, count);
		// Every row position holds text for at least one element.
		for (int position = 1; position <= this.tabla.iconIds.length; position++) {
			boolean known = false;
			for (int n = 1; n <= PeriodicTable.NUMERO_ELEMENTOS; n++) {
				known |= row(n, position).length() > 0;
			}
			assertTrue("position " + position, known);
		}
		// Each element in a cell of its own, and every code within the range its reader indexes with
		final int[] posiciones = this.context.getResources().getIntArray(R.array.posiciones);
		for (int n = 1; n <= PeriodicTable.NUMERO_ELEMENTOS; n++) {
			// Each posiciones entry packs two numbers as value / 100 and value % 100, for example
			// 614 gives 6 and 14; looking that cell up must return the same element.
			assertEquals(n, this.tabla.indexOfPosition(this.context, posiciones[n - 1] / 100, posiciones[n - 1] % 100));
			for (final int mode : new int[] { 0, 6, 10, 49, 50, 52, 53, 54 }) {
				// The result is ignored; the call must only not throw for any element and mode.
				this.tabla.getColor(this.context, n, mode);
			}
		}
		// Cell (6, 3) holds no element, yet it names the range 57 - 71; period 7 gives 89 - 103,
		// and column 4 has no range.
		assertEquals(-1, this.tabla.indexOfPosition(this.context, 6, 3));
		assertEquals("57 - 71", PeriodicTable.getNumberRange(6, 3));
		assertEquals("89 - 103", PeriodicTable.getNumberRange(7, 3));
		assertNull(PeriodicTable.getNumberRange(6, 4));
	}

	private int color(final int id) {
		return this.context.getResources().getColor(id);
	}

	@Test
	public void colorsIconsAndNames() {
		// Modes and expected gold colors are paired by index.
		final int[] modes = { 6, 10, 49, 50, 52, 53, 54, 0 };
		final int[] oro = { R.color.grupo_3, R.color.grupo_6, R.color.acento_no, R.color.acento_si, R.color.grupo_1,
				R.color.grupo_2, R.color.grupo_1, R.color.tipo_metal_tran };
		for (int i = 0; i < modes.length; i++) {
			assertEquals("mode " + modes[i], color(oro[i]), this.tabla.getColor(this.context, 79, modes[i]));
		}
		// Element 0 has no color and an unknown state.
		assertEquals(0, this.tabla.getColor(this.context, 0, 6));
		assertEquals(color(R.color.estado_solido), this.tabla.getStateColor(this.context, 79));
		assertEquals(color(R.color.estado_desconocido), this.tabla.getStateColor(this.context, 0));

		final int[] icons = { R.drawable.hexagonal, R.drawable.cubica_cuerpo, R.drawable.romboedrica, R.drawable.cubica,
				R.drawable.cubica_caras, R.drawable.monoclinica, R.drawable.ortorrombica, R.drawable.tetragonal };
		// Codes 1 to 8 map in order to the icons listed and each has a name; the unknown code has
		// no icon but is named.
		for (int code = 1; code <= 8; code++) {
			assertEquals(icons[code - 1], PeriodicTable.getIcon(code).intValue());
			assertNotEquals(null, PeriodicTable.getCrystalName(this.context, code));
		}
		assertNull(PeriodicTable.getIcon(PeriodicTable.CRISTAL_DESCONOCIDO));
		assertEquals(32, this.tabla.getBackground(this.context).getWidth());

		assertEquals("Metal de transición", PeriodicTable.getTypeName(this.context, PeriodicTable.TIPO_METAL_TRAN));
		assertNull(PeriodicTable.getTypeName(this.context, 10));
		assertEquals("cúbica centrada en el cuerpo", PeriodicTable.getCrystalName(this.context, PeriodicTable.CRISTAL_CUBICO_CUERPO));
		assertEquals("desconocida", PeriodicTable.getCrystalName(this.context, PeriodicTable.CRISTAL_DESCONOCIDO));
		assertNull(PeriodicTable.getCrystalName(this.context, 9));
		assertEquals("Líquido", PeriodicTable.getStateName(this.context, PeriodicTable.ESTADO_LIQUIDO));
		assertNull(PeriodicTable.getStateName(this.context, PeriodicTable.ESTADO_DESCONOCIDO));
		assertEquals("Sí", PeriodicTable.getYesNoText(this.context, PeriodicTable.SI_SI));
		assertEquals("No", PeriodicTable.getYesNoText(this.context, PeriodicTable.SI_NO));
		assertNull(PeriodicTable.getYesNoText(this.context, -1));
	}

	@Test
	public void movedOrderComesBackThroughSerializeAndLoad() {
		// Cloned so the later check can show that moves change only getOrder, never iconIds.
		final int[] ids = this.tabla.iconIds.clone();
		// Nothing is serialized while the order is untouched.
		assertNull(this.tabla.serializeOrder());
		// Moving index 5 up swaps it with index 4.
		this.tabla.moveElement(5, PeriodicTable.MOVER_ARRIBA);
		this.tabla.moveElement(0, PeriodicTable.MOVER_ARRIBA);
		assertArrayEquals(ids, this.tabla.iconIds);
		final int[] moved = this.tabla.getOrder().clone();
		assertEquals(ids[5], moved[4]);
		assertEquals(ids[4], moved[5]);
		final PeriodicTable otra = new PeriodicTable();
		// A fresh table loading the serialized text ends with the same order.
		otra.loadOrder(this.tabla.serializeOrder());
		assertArrayEquals(moved, otra.getOrder());
	}
}

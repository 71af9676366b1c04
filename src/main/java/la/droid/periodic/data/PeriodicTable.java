/*
 * Loads per-element data from Android resource arrays into one shared object and answers lookups
 * by element number 1..118, always reading array index numero - 1. Each array is fetched on first
 * request and kept in a field, so later calls skip the resource lookup; resetCache clears only the
 * name cache. Static helpers turn type, crystal, state and yes/no codes into resource strings or
 * drawable ids, and getColor picks a cell colour according to a display mode. The object also
 * keeps an editable ordering of the iconIds entries that moveElement changes, serializeOrder
 * writes as a comma string and loadOrder reads back. Callers reach it through getInstance and pass
 * a Context to every lookup that touches resources.
 */
package la.droid.periodic.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.TableLayout;

import java.util.HashMap;

/**
 * <p>
 * Base class for the elements catalog. Used to retrieve from de built in
 * resource information about the current element.
 * </p>
 */
public final class PeriodicTable {

	private static final int IO_BUFFER_SIZE = 8 * 1024;

	/**
	 * Type codes run 0..9 but are declared out of numeric order; each one is both a cellColors
	 * index and a getTypeName case, so a new code needs an entry in both.
	 */
	public static final int TIPO_METAL_POBRE = 1;
	public static final int TIPO_NO_METAL = 5;
	public static final int TIPO_LANTANIDO = 4;
	public static final int TIPO_ALCALINOTERREO = 2;
	public static final int TIPO_HALOGENO = 7;
	public static final int TIPO_GAS_NOBLE = 9;
	public static final int TIPO_METAL_TRAN = 8;
	public static final int TIPO_ACTINIDO = 6;
	public static final int TIPO_ALCALINO = 0;
	public static final int TIPO_METALOIDE = 3;

	/**
	 * Upper bound for isValidElement and for the scan in indexOfPosition, so every per-element
	 * resource array must hold at least this many entries.
	 */
	public static final int NUMERO_ELEMENTOS = 118;

	/**
	 * Direction codes for moveElement; any other value hits its empty default case and leaves the
	 * order unchanged.
	 */
	public static final int MOVER_ARRIBA = 1;
	public static final int MOVER_ABAJO = 2;
	public static final int MOVER_TOPE = 3;
	public static final int MOVER_FONDO = 4;

	/**
	 * Codes accepted by getYesNoText; any other value gives null there.
	 */
	public static final int SI_SI = 1;
	public static final int SI_NO = 0;

	/**
	 * State codes, also the index into stateColors; getStateName has no case for
	 * ESTADO_DESCONOCIDO and returns null for it.
	 */
	public static final int ESTADO_DESCONOCIDO = 0;
	public static final int ESTADO_SOLIDO = 1;
	public static final int ESTADO_LIQUIDO = 2;
	public static final int ESTADO_GASEOSO = 3;

	/**
	 * Crystal codes; getCrystalName has a string for CRISTAL_DESCONOCIDO, while getIcon returns
	 * null for it.
	 */
	public static final int CRISTAL_DESCONOCIDO = 0;
	public static final int CRISTAL_HEXAGONAL = 1;
	public static final int CRISTAL_CUBICO_CUERPO = 2;
	public static final int CRISTAL_ROMBO = 3;
	public static final int CRISTAL_CUBICO = 4;
	public static final int CRISTAL_CUBICO_CARA = 5;
	public static final int CRISTAL_MONOCLINICO = 6;
	public static final int CRISTAL_ORTO = 7;
	public static final int CRISTAL_TETRA = 8;

	/**
	 * SimpleDateFormat pattern; H is the hour of day 0..23 without zero padding.
	 */
	public static final String DATE_FORMAT_NOW = "yyyy-MM-dd-H";

	/**
	 * Created on first getInstance call, or replaced by resetCache.
	 */
	private static PeriodicTable instance = null;

	/**
	 * Every cache below starts null and is filled by the first getter that needs it, then kept for
	 * the life of the object.
	 */
	private Bitmap background = null;
	private String[] weights = null;
	private String[] massNumbers = null;
	private String[] names = null;
	private String[] electronConfigs = null;
	private String[] groups = null;
	private int[] typeCodes = null;
	// period * 100 + column of each element
	private int[] positionCodes = null;
	private int[] stateCodes = null;
	private String[] descriptions = null;
	private String[] orbitals = null;
	private String[] densities = null;
	private String[] meltingPoints = null;
	private String[] boilingPoints = null;
	private String[] electronegativities = null;
	private String[] atomicRadii = null;
	private String[] ionizationEnergies = null;
	private String[] crystalStructures = null;
	private String[] discoverers = null;
	private String[] discoveryPlaces = null;
	private String[] discoveryYears = null;
	private String[] namesOrigin = null;
	private String[] hazards = null;
	private String[] oxidationStates = null;
	private int[] periods = null;
	private int[] naturalFlags = null;
	private int[] radioactiveFlags = null;
	private int[] magnetismCodes = null;
	private int[] classCodes = null;
	private int[] valenceCounts = null;

	/**
	 * Indexed by the element type code (TIPO_*) from resources, which must stay within 0..9.
	 */
	private static final int[] cellColors = new int[] { 2131099660,
			2131099661, 2131099662, 2131099663, 2131099664, 2131099665,
			2131099666, 2131099667, 2131099668, 2131099669 };

	/**
	 * Ten entries, so every index computed in getColor must stay within 0..9. In mode 6 the state
	 * code is multiplied by 3, so only state codes 0..3 fit.
	 */
	private static final int[] groupColors = new int[] { 2131099674,
			2131099675, 2131099676, 2131099677, 2131099678, 2131099679,
			2131099680, 2131099681, 2131099682, 2131099683 };

	/**
	 * Indexed by a flag value plus one, so flags -1, 0 and 1 select entries 0, 1 and 2.
	 */
	private static final int[] accentColors = new int[] { 2131099674,
			2131099685, 2131099684 };

	/**
	 * Indexed by getStateCode, so values must stay within 0..3. An invalid element gives 0 and
	 * picks the first entry.
	 */
	private static final int[] stateColors = new int[] { 2131099673,
			2131099670, 2131099671, 2131099672 };

	public static TableLayout tableLayout = null;

	/**
	 * Returns an Integer so that CRISTAL_DESCONOCIDO and unknown codes can give null; callers must
	 * check before unboxing.
	 */
	public static Integer getIcon(final int ico) {
		switch (ico) {
			case CRISTAL_HEXAGONAL:
				return 2130837540;
			case CRISTAL_CUBICO_CUERPO:
				return 2130837539;
			case CRISTAL_ROMBO:
				return 2130837543;
			case CRISTAL_CUBICO:
				return 2130837537;
			case CRISTAL_CUBICO_CARA:
				return 2130837538;
			case CRISTAL_MONOCLINICO:
				return 2130837541;
			case CRISTAL_ORTO:
				return 2130837542;
			case CRISTAL_TETRA:
				return 2130837544;
			default:
				return null;
		}
	}

	/**
	 * Anything that is not a PeriodicTable is ignored. Otherwise it becomes the shared instance
	 * and only its name cache is cleared, so the next getName reloads from resources while
	 * every other cache is kept.
	 */
	public static void resetCache(final Object o) {
		if ((null == o) || !(o instanceof PeriodicTable)) {
			return;
		}
		// From here on getInstance hands back this object, with its other caches still filled.
		instance = (PeriodicTable) o;
		instance.names = null;
	}

	/**
	 * Row 6 column 3 gives "57 - 71" and row 7 column 3 gives "89 - 103", the lanthanide and
	 * actinide spans; any other cell gives null.
	 */
	public static CharSequence getNumberRange(final int row, final int col) {
		if ((row == 6) && (col == 3)) {
			return "57 - 71";
		} else if ((row == 7) && (col == 3)) {
			return "89 - 103";
		}
		return null;
	}

	/**
	 * Lazily creates the shared object the first time it is asked for.
	 */
	public static PeriodicTable getInstance() {
		if (null == instance) {
			instance = new PeriodicTable();
		}
		return instance;
	}

	/**
	 * Accepts 1..118 inclusive; 0 and 119 both give false.
	 */
	public static boolean isValidElement(final int numero) {
		return (numero > 0) && (numero <= NUMERO_ELEMENTOS);
	}

	/**
	 * Linear search returning the position of the first matching id in iconIds, or -1;
	 * serializeOrder uses it to turn ids back into indexes.
	 */
	private int indexOfIcon(final int icon) {
		for (int i = 0; i < this.iconIds.length; i++) {
			if (icon == this.iconIds[i]) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * No range check: numero - 1 is used directly as the index, so the caller must pass a valid
	 * number.
	 */
	public final int getPeriod(final Context context, final int numero) {
		if (null == periods) {
			periods = context.getResources().getIntArray(2131427343);
		}
		return periods[numero - 1];
	}

	/**
	 * An invalid number gives 0, which equals ESTADO_DESCONOCIDO, so colour lookups stay in range.
	 */
	private int getStateCode(final Context context, final int numero) {
		if (!isValidElement(numero)) {
			return 0;
		}
		if (null == stateCodes) {
			stateCodes = context.getResources().getIntArray(2131427355);
		}
		return stateCodes[numero - 1];
	}

	// background colour of an element cell for the given fill mode
	public final int getColor(final Context context, final int numero,
		final int tipo) {
		// An invalid number returns 0 directly instead of a resolved colour.
		if (!isValidElement(numero)) {
			return 0;
		}
		int col = -1;
		// Modes: 50 and 49 use naturalFlags and radioactiveFlags, 10 the period, 6 the state, 53,
		// 52 and 54 the class, valence and magnetism codes, and anything else the type code.
		switch (tipo) {
			case 50:
				{
					if (null == naturalFlags) {
						naturalFlags = context.getResources().getIntArray(2131427337);
					}
					// A flag of 1 becomes accentColors[2] and 0 becomes accentColors[1].
					col = naturalFlags[numero - 1];
					col = context.getResources().getColor(accentColors[col + 1]);
				}
				break;
			case 49:
				{
					if (null == radioactiveFlags) {
						radioactiveFlags = context.getResources().getIntArray(2131427395);
					}
					col = radioactiveFlags[numero - 1];
					col = context.getResources().getColor(accentColors[col + 1]);
				}
				break;
			case 10:
				{
					// The period is used as the groupColors index as is, so period 3 selects
					// groupColors[3].
					col = getPeriod(context, numero);
					col = context.getResources().getColor(groupColors[col]);
				}
				break;
			case 6:
				{
					col = getStateCode(context, numero);
					// State code 2 selects groupColors[6]; 3 selects groupColors[9].
					col = context.getResources().getColor(groupColors[col * 3]);
				}
				break;
			case 53:
				{
					if (null == classCodes) {
						classCodes = context.getResources().getIntArray(2131427346);
					}
					// Class code, valence count and magnetism code below are each used directly as
					// a groupColors index and must lie in 0..9.
					col = classCodes[numero - 1];
					col = context.getResources().getColor(groupColors[col]);
				}
				break;
			case 52:
				{
					if (null == valenceCounts) {
						valenceCounts = context.getResources().getIntArray(2131427388);
					}
					col = valenceCounts[numero - 1];
					col = context.getResources().getColor(groupColors[col]);
				}
				break;
			case 54:
				{
					if (null == magnetismCodes) {
						magnetismCodes = context.getResources().getIntArray(2131427400);
					}
					col = magnetismCodes[numero - 1];
					col = context.getResources().getColor(groupColors[col]);
				}
				break;
			default:
				{
					if (!isValidElement(numero)) {
						col = -1;
					} else {
						if (null == typeCodes) {
							typeCodes = context.getResources().getIntArray(2131427394);
						}
						// The type code indexes cellColors, so type 4 picks cellColors[4].
						col = typeCodes[numero - 1];
					}
					col = context.getResources().getColor(cellColors[col]);
				}
		}
		// By now col holds the resolved colour value from getColor, not an index.
		return col;
	}

	/**
	 * Decoded once and kept, so later calls return the same Bitmap.
	 */
	public final Bitmap getBackground(final Context context) {
		if (null == background) {
			background = BitmapFactory.decodeResource(context.getResources(), 2130837549);
		}
		return background;
	}

	/**
	 * Returns null when no custom order exists; otherwise each id becomes its iconIds index, each
	 * preceded by a comma, so an order starting iconIds[2], iconIds[0] gives ",2,0,...", the form
	 * loadOrder reads.
	 */
	public final String serializeOrder() {
		String sb = "";
		if (sortOrder == null) {
			return null;
		}
		for (final int i : sortOrder) {
			sb += "," + this.indexOfIcon(i);
		}
		return sb;
	}

	/**
	 * With simple set, text from the first ∞ onward is dropped, so "12.011∞x" becomes "12.011"; a
	 * string that starts with ∞ has indexOf 0 and is returned whole.
	 */
	public final String getWeight(final Context context, final int numero,
		final boolean simple) {
		if (null == weights) {
			weights = context.getResources().getStringArray(2131427357);
		}
		final String s = weights[numero - 1];
		if (simple && (s.indexOf("∞") > 0)) {
			return s.substring(0, s.indexOf("∞"));
		}
		return s;
	}

	/**
	 * Edits sortOrder in place; index is a position in the current order, not an id.
	 */
	public final void moveElement(final int index, final int direction) {
		if (null == sortOrder) {
			// With no saved order yet, the moves start from a copy of iconIds, which stays as it is.
			sortOrder = iconIds.clone();
		}
		int a;
		switch (direction) {
			// Swaps with the previous slot; index 0 is left alone.
			case MOVER_ARRIBA:
				if (index > 0) {
					a = sortOrder[(index - 1)];
					sortOrder[(index - 1)] = sortOrder[index];
					sortOrder[index] = a;
				}
				break;
			// Swaps with the next slot; the last index is left alone.
			case MOVER_ABAJO:
				if (index < sortOrder.length - 1) {
					a = sortOrder[index + 1];
					sortOrder[(index + 1)] = sortOrder[index];
					sortOrder[index] = a;
				}
				break;
			// Shifts slots 0..index-1 one place right and puts the moved id first, so [A,B,C,D]
			// with index 2 becomes [C,A,B,D].
			case MOVER_TOPE:
				if (index > 0) {
					a = sortOrder[index];
					for (int i = index - 1; i >= 0; i--) {
						sortOrder[(i + 1)] = sortOrder[i];
					}
					sortOrder[0] = a;
				}
				break;
			// Shifts the slots after index one place left and puts the moved id last, so [A,B,C,D]
			// with index 1 becomes [A,C,D,B].
			case MOVER_FONDO:
				{
					if (index <= sortOrder.length) {
						a = sortOrder[index];
						for (int i = index; i < sortOrder.length - 1; i++) {
							sortOrder[i] = sortOrder[(i + 1)];
						}
						sortOrder[(sortOrder.length - 1)] = a;
					}
				}
				break;
			default:
		}
	}

	/**
	 * Null input or input whose trimmed length is 0 or 1 leaves the current order untouched.
	 */
	public final void loadOrder(final String serial) {
		if (null == serial || serial.trim().length() <= 1) {
			return;
		}

		// Each token is an iconIds index; an empty or non-numeric token makes Integer.valueOf
		// throw and is skipped by the catch, and an index at or past iconIds.length is dropped.
		final String[] ids = serial.split(",");
		sortOrder = new int[iconIds.length];
		int i = 0;
		int x = 0;
		for (final String k : ids) {
			try {
				// Esto porque al principio tiene una coma
				x = Integer.valueOf(k);
				if ((k != null) && (k.trim().length() > 0)
						&& (sortOrder.length > i) && (iconIds.length > x)) {
					sortOrder[i++] = iconIds[x];
				}
			} catch (final Exception e) {
			}
		}
		// Slots not filled from the string take the iconIds id at the same position, so ",3,1"
		// gives iconIds[3], iconIds[1], then iconIds[2] onward.
		if (i != iconIds.length) {
			for (; i < iconIds.length; i++) {
				sortOrder[i] = iconIds[i];
			}
		}
	}

	/**
	 * This cache is the only one resetCache clears, so it is reloaded after a reset.
	 */
	public final String getName(final Context context, final int numero) {
		if (null == names) {
			names = context.getResources().getStringArray(2131427382);
		}
		return names[numero - 1];
	}

	/**
	 * Gets the given property of the current element. This is the main method
	 * for retrieve information.
	 * 
	 * @param context
	 *            context of the current application
	 * @param numero
	 *            element number
	 * @param type
	 *            the property to retrieve for the element
	 * @return string with information about the current element
	 */
	public final String getProperty(final Context context, final int numero,
		final int type) {
		// An invalid number gives null, while an unknown property code gives an empty string
		// through the default case.
		if (!isValidElement(numero)) {
			return null;
		}
		// Property codes are not contiguous; values such as 4, 6 or 10 fall to the default case.
		switch (type) {
			case 1:
				{
					return getName(context, numero);
				}
			case 2:
				{
					return String.valueOf(numero);
				}
			case 3:
				{
					return getElectronConfig(context, numero);
				}
			case 5:
				{
					return getGroup(context, numero);
				}
			case 7:
				{
					return getMassNumber(context, numero, true);
				}
			case 8:
				{
					return getWeight(context, numero, true);
				}
			case 9:
				{
					if (null == descriptions) {
						descriptions = context.getResources().getStringArray(2131427352);
					}
					return descriptions[numero - 1];
				}
			case 11:
				{
					if (null == orbitals) {
						orbitals = context.getResources().getStringArray(2131427384);
					}
					return orbitals[numero - 1];
				}
			case 12:
				{
					if (null == densities) {
						densities = context.getResources().getStringArray(2131427359);
					}
					return densities[numero - 1];
				}
			case 14:
				{
					if (null == meltingPoints) {
						meltingPoints = context.getResources().getStringArray(2131427329);
					}
					return meltingPoints[numero - 1];
				}
			case 15:
				{
					if (null == boilingPoints) {
						boilingPoints = context.getResources().getStringArray(2131427397);
					}
					return boilingPoints[numero - 1];
				}
			case 17:
				{
					if (null == electronegativities) {
						electronegativities = context.getResources().getStringArray(2131427360);
					}
					return electronegativities[numero - 1];
				}
			case 22:
				{
					if (null == atomicRadii) {
						atomicRadii = context.getResources().getStringArray(2131427387);
					}
					return atomicRadii[numero - 1];
				}
			case 26:
				{
					if (null == ionizationEnergies) {
						ionizationEnergies = context.getResources().getStringArray(2131427349);
					}
					return ionizationEnergies[numero - 1];
				}
			case 31:
				{
					if (null == crystalStructures) {
						crystalStructures = context.getResources().getStringArray(2131427345);
					}
					return crystalStructures[numero - 1];
				}
			case 32:
				{
					if (null == discoverers) {
						discoverers = context.getResources().getStringArray(2131427340);
					}
					return discoverers[numero - 1];
				}
			case 33:
				{
					if (null == discoveryPlaces) {
						discoveryPlaces = context.getResources().getStringArray(2131427339);
					}
					return discoveryPlaces[numero - 1];
				}
			case 34:
				{
					if (null == discoveryYears) {
						discoveryYears = context.getResources().getStringArray(2131427334);
					}
					return discoveryYears[numero - 1];
				}
			case 39:
				{
					if (null == hazards) {
						hazards = context.getResources().getStringArray(2131427332);
					}
					return hazards[numero - 1];
				}
			case 38:
				{
					if (null == namesOrigin) {
						namesOrigin = context.getResources().getStringArray(2131427399);
					}
					return namesOrigin[numero - 1];
				}
			case 45:
				{
					if (null == oxidationStates) {
						oxidationStates = context.getResources().getStringArray(2131427383);
					}
					return oxidationStates[numero - 1];
				}
			default:
				{
					return "";
				}
		}
	}

	/**
	 * Same ∞ trimming as getWeight: with simple set, text from the first ∞ is dropped unless ∞ is
	 * the first character.
	 */
	public final String getMassNumber(final Context context, final int numero,
		final boolean simple) {
		if (null == massNumbers) {
			massNumbers = context.getResources().getStringArray(2131427351);
		}
		final String s = massNumbers[numero - 1];
		if (simple && (s.indexOf("∞") > 0)) {
			return s.substring(0, s.indexOf("∞"));
		}
		return s;
	}

	/**
	 * Encodes the cell as row * 100 + col, so row 2 column 14 becomes 214, then scans all 118
	 * codes and returns the matching atomic number i + 1, or -1 when no element sits there.
	 */
	public final int indexOfPosition(final Context context, final int row,
		final int col) {
		if (null == positionCodes) {
			positionCodes = context.getResources().getIntArray(2131427386);
		}
		final int pos = row * 100 + col;
		for (int i = 0; i < NUMERO_ELEMENTOS; i++) {
			if (pos == positionCodes[i]) {
				return i + 1;
			}
		}
		return -1;
	}

	/**
	 * No range check; numero must be 1..118.
	 */
	public final String getElectronConfig(final Context context,
		final int numero) {
		if (null == electronConfigs) {
			electronConfigs = context.getResources().getStringArray(2131427393);
		}
		return electronConfigs[numero - 1];
	}

	/**
	 * Codes outside 0..9 keep i at -1 and return null instead of reading a resource.
	 */
	public static String getTypeName(final Context context, final int tip) {
		int i = -1;
		switch (tip) {
			case TIPO_ALCALINO:
				{
					i = 2131230921;
					break;
				}
			case TIPO_METAL_POBRE:
				{
					i = 2131230926;
					break;
				}
			case TIPO_ALCALINOTERREO:
				{
					i = 2131230922;
					break;
				}
			case TIPO_METALOIDE:
				{
					i = 2131230927;
					break;
				}
			case TIPO_LANTANIDO:
				{
					i = 2131230923;
					break;
				}
			case TIPO_NO_METAL:
				{
					i = 2131230928;
					break;
				}
			case TIPO_ACTINIDO:
				{
					i = 2131230924;
					break;
				}
			case TIPO_HALOGENO:
				{
					i = 2131230929;
					break;
				}
			case TIPO_METAL_TRAN:
				{
					i = 2131230925;
					break;
				}
			case TIPO_GAS_NOBLE:
				{
					i = 2131230930;
					break;
				}
			default:
				{
					i = -1;
				}
		}
		if (-1 != i) {
			return context.getResources().getString(i);
		}
		return null;
	}

	/**
	 * Covers codes 0..8, including CRISTAL_DESCONOCIDO; any other value returns null.
	 */
	public static String getCrystalName(final Context context, final int c) {
		int i = -1;
		switch (c) {
			case CRISTAL_DESCONOCIDO:
				{
					i = 2131230920;
					break;
				}
			case CRISTAL_HEXAGONAL:
				{
					i = 2131230912;
					break;
				}
			case CRISTAL_CUBICO_CUERPO:
				{
					i = 2131230913;
					break;
				}
			case CRISTAL_ROMBO:
				{
					i = 2131230914;
					break;
				}
			case CRISTAL_CUBICO:
				{
					i = 2131230915;
					break;
				}
			case CRISTAL_CUBICO_CARA:
				{
					i = 2131230916;
					break;
				}
			case CRISTAL_MONOCLINICO:
				{
					i = 2131230917;
					break;
				}
			case CRISTAL_ORTO:
				{
					i = 2131230918;
					break;
				}
			case CRISTAL_TETRA:
				{
					i = 2131230919;
					break;
				}
			default:
				{
					i = -1;
				}
		}
		if (-1 != i) {
			return context.getResources().getString(i);
		}
		return null;
	}

	/**
	 * Only codes 1..3 have strings; ESTADO_DESCONOCIDO and anything else return null.
	 */
	public static String getStateName(final Context context, final int state) {
		int i = -1;
		switch (state) {
			case ESTADO_LIQUIDO:
				{
					i = 2131230932;
					break;
				}
			case ESTADO_SOLIDO:
				{
					i = 2131230931;
					break;
				}
			case ESTADO_GASEOSO:
				{
					i = 2131230933;
					break;
				}
			default:
				{
					i = -1;
				}
		}
		if (-1 != i) {
			return context.getResources().getString(i);
		}
		return null;
	}

	/**
	 * Only SI_NO and SI_SI have strings; other values return null.
	 */
	public static String getYesNoText(final Context context, final int state) {
		int i = -1;
		switch (state) {
			case SI_NO:
				{
					i = 2131230935;
					break;
				}
			case SI_SI:
				{
					i = 2131230934;
					break;
				}
			default:
				{
					i = -1;
				}
		}
		if (-1 != i) {
			return context.getResources().getString(i);
		}
		return null;
	}

	/**
	 * No range check; numero must be 1..118.
	 */
	public final String getGroup(final Context context, final int numero) {
		if (null == groups) {
			groups = context.getResources().getStringArray(2131427385);
		}
		return groups[numero - 1];
	}

	/**
	 * The colour index is the element's state code (ESTADO_*).
	 */
	public final int getStateColor(final Context context, final int elemento) {
		// Goes through getStateCode, so an invalid element still gets a colour from index 0.
		return context.getResources().getColor(stateColors[getStateCode(context, elemento)]);
	}

	/**
	 * Returns the stored array itself, or iconIds when no custom order exists, so a caller that
	 * writes into the result changes that array.
	 */
	public final int[] getOrder() {
		return sortOrder != null ? sortOrder : iconIds;
	}

	/**
	 * 58 ids in default display order; serialized orders store indexes into this array, so
	 * reordering or removing entries changes the meaning of saved strings.
	 */
	public final int[] iconIds = { 2131230779, 2131230780, 2131230792,
			2131230793, 2131230786, 2131230767, 2131230766, 2131230769,
			2131230770, 2131230760, 2131230785, 2131230772, 2131230771,
			2131230747, 2131230796, 2131230776, 2131230773, 2131230777,
			2131230774, 2131230778, 2131230775, 2131230787, 2131230788,
			2131230789, 2131230765, 2131230763, 2131230764, 2131230782,
			2131230783, 2131230781, 2131230762, 2131230757, 2131230756,
			2131230751, 2131230752, 2131230753, 2131230750, 2131230797,
			2131230749, 2131230748, 2131230759, 2131230761, 2131230755,
			2131230758, 2131230784, 2131230790, 2131230791, 2131230768,
			2131230794, 2131230754, 2131230795, 2131230798, 2131230799,
			2131230800, 2131230801, 2131230802, 2131230803, 2131230804 };
	/**
	 * Stays null until moveElement or loadOrder creates it, then holds iconIds ids in the user's
	 * order.
	 */
	private int[] sortOrder = null;
	// resource array for each entry; a negative id marks an integer array
	public HashMap iconMap = new HashMap();
	/**
	 * Filled in the constructor with the same 58 keys as iconMap, most of them with a null value.
	 */
	public HashMap altIconMap;

	/**
	 * Both maps are raw HashMaps, so values come back as Object and need casting to Integer before
	 * use.
	 */
	public PeriodicTable() {
		// A null value means this entry has no resource array of its own.
		iconMap.put(2131230780, null);
		iconMap.put(2131230792, 2131427393);
		iconMap.put(2131230779, 2131427382);
		// -2131427394 is the negated id that getColor uses to load typeCodes, so the sign alone
		// marks it as an integer array.
		iconMap.put(2131230793, -2131427394);
		iconMap.put(2131230786, 2131427385);
		iconMap.put(2131230767, -2131427355);
		iconMap.put(2131230766, 2131427351);
		iconMap.put(2131230769, 2131427357);
		iconMap.put(2131230770, 2131427352);
		iconMap.put(2131230760, -2131427343);
		iconMap.put(2131230785, 2131427384);
		iconMap.put(2131230771, 2131427358);
		iconMap.put(2131230772, 2131427359);
		iconMap.put(2131230747, 2131427329);
		iconMap.put(2131230796, 2131427397);
		iconMap.put(2131230773, 2131427360);
		iconMap.put(2131230776, 2131427361);
		iconMap.put(2131230774, 2131427362);
		iconMap.put(2131230777, 2131427363);
		iconMap.put(2131230775, 2131427364);
		iconMap.put(2131230778, 2131427365);
		iconMap.put(2131230787, 2131427387);
		iconMap.put(2131230788, 2131427389);
		iconMap.put(2131230789, 2131427390);
		iconMap.put(2131230765, 2131427348);
		iconMap.put(2131230763, 2131427349);
		iconMap.put(2131230764, 2131427350);
		iconMap.put(2131230782, 2131427378);
		iconMap.put(2131230783, 2131427379);
		iconMap.put(2131230781, 2131427380);
		iconMap.put(2131230762, 2131427345);
		iconMap.put(2131230757, 2131427340);
		iconMap.put(2131230756, 2131427339);
		iconMap.put(2131230751, 2131427334);
		iconMap.put(2131230752, 2131427335);
		iconMap.put(2131230753, 2131427336);
		iconMap.put(2131230750, 2131427333);
		iconMap.put(2131230797, 2131427399);
		iconMap.put(2131230749, 2131427332);
		iconMap.put(2131230748, 2131427331);
		iconMap.put(2131230759, 2131427342);
		iconMap.put(2131230761, 2131427344);
		iconMap.put(2131230755, 2131427338);
		iconMap.put(2131230758, 2131427341);
		iconMap.put(2131230784, 2131427383);
		iconMap.put(2131230790, 2131427391);
		iconMap.put(2131230791, 2131427392);
		iconMap.put(2131230768, 2131427356);
		iconMap.put(2131230794, -2131427395);
		iconMap.put(2131230754, -2131427337);
		iconMap.put(2131230795, 2131427396);
		iconMap.put(2131230798, 2131427381);
		iconMap.put(2131230799, 2131427353);
		iconMap.put(2131230800, 2131427377);
		iconMap.put(2131230801, 2131427398);
		iconMap.put(2131230802, 2131427347);
		iconMap.put(2131230803, 2131427328);
		iconMap.put(2131230804, 2131427376);
		altIconMap = new HashMap();
		altIconMap.put(2131230780, null);
		altIconMap.put(2131230792, null);
		altIconMap.put(2131230779, null);
		altIconMap.put(2131230793, null);
		altIconMap.put(2131230786, 2131230942);
		altIconMap.put(2131230767, null);
		altIconMap.put(2131230766, null);
		altIconMap.put(2131230769, null);
		altIconMap.put(2131230770, 2131230952);
		altIconMap.put(2131230760, null);
		altIconMap.put(2131230785, null);
		altIconMap.put(2131230771, null);
		altIconMap.put(2131230772, null);
		altIconMap.put(2131230747, 2131230943);
		altIconMap.put(2131230796, null);
		altIconMap.put(2131230773, 2131230953);
		altIconMap.put(2131230776, 2131230943);
		altIconMap.put(2131230774, 2131230953);
		altIconMap.put(2131230777, 2131230943);
		altIconMap.put(2131230775, 2131230953);
		altIconMap.put(2131230778, 2131230943);
		altIconMap.put(2131230787, 2131230954);
		altIconMap.put(2131230788, 2131230954);
		altIconMap.put(2131230789, 2131230954);
		altIconMap.put(2131230765, 2131230957);
		altIconMap.put(2131230763, null);
		altIconMap.put(2131230764, 2131230957);
		altIconMap.put(2131230782, 2131230956);
		altIconMap.put(2131230783, 2131230956);
		altIconMap.put(2131230781, 2131230956);
		altIconMap.put(2131230762, 2131230950);
		altIconMap.put(2131230757, 2131230947);
		altIconMap.put(2131230756, 2131230945);
		altIconMap.put(2131230751, 2131230945);
		altIconMap.put(2131230752, 2131230943);
		altIconMap.put(2131230753, 2131230943);
		altIconMap.put(2131230750, 2131230943);
		altIconMap.put(2131230797, 2131230955);
		altIconMap.put(2131230749, null);
		altIconMap.put(2131230748, 2131230944);
		altIconMap.put(2131230759, 2131230958);
		altIconMap.put(2131230761, 2131230949);
		altIconMap.put(2131230755, null);
		altIconMap.put(2131230758, null);
		altIconMap.put(2131230784, null);
		altIconMap.put(2131230790, null);
		altIconMap.put(2131230791, null);
		altIconMap.put(2131230768, null);
		altIconMap.put(2131230794, null);
		altIconMap.put(2131230754, null);
		altIconMap.put(2131230795, null);
		altIconMap.put(2131230798, null);
		altIconMap.put(2131230799, null);
		altIconMap.put(2131230800, null);
		altIconMap.put(2131230801, null);
		altIconMap.put(2131230802, null);
		altIconMap.put(2131230803, null);
		altIconMap.put(2131230804, null);
	}
}

/*
 * Runs a multiple-choice quiz on chemical elements, with its settings read from the default shared
 * preferences. onCreate collects the enabled question types and builds a shuffled pool of atomic
 * numbers from the chosen categories. It then checks that the pool holds enough ids for the
 * question count, binds the views and asks the first question. askQuestion walks the pool to find
 * an unused element with a usable answer, then fills the header, the question text and a shuffled
 * list of option rows. processAnswer updates the score, shows a toast, and then either asks the
 * next question or passes the counts to ResultadoQuiz through showResult.
 */
package la.droid.periodic;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import la.droid.periodic.data.PeriodicTable;
import la.droid.periodic.view.FilaPropiedad;

/**
 * State lives in instance fields shared by askQuestion and processAnswer: the pool position, the
 * used ids and the running score carry over from one question to the next within one activity
 * instance.
 */
public class Quiz extends BaseActivity {
	/**
	 * Each type asks for the property that its label (R.string.lbl_*) names: NOMBRE getName,
	 * NUMERO the atomic number, CONFIGURACION getElectronConfig, FAMILIA getGroup, MAYOR_ESTABLE
	 * getMassNumber, CRISTAL the element's crystal structure (property 31), and ISOTOPO getWeight.
	 */
	public static final int PREGUNTA_NOMBRE = 1;
	public static final int PREGUNTA_NUMERO = 2;
	public static final int PREGUNTA_CONFIGURACION = 3;
	public static final int PREGUNTA_FAMILIA = 4;
	public static final int PREGUNTA_MAYOR_ESTABLE = 5;
	public static final int PREGUNTA_CRISTAL = 6;
	public static final int PREGUNTA_ISOTOPO = 7;

	/**
	 * Atomic numbers per category; onCreate appends each array whose category preference is on to
	 * questionPool, in the order of the checks there.
	 */
	public final static int[] ACTINIDES = { 89, 90, 91, 92, 93, 94, 95, 96, 97, 98, 99, 100, 101, 102, 103 };
	public final static int[] ALKALINE_EARTH = { 4, 12, 20, 38, 56, 88 };
	public final static int[] ALKALI_METALS = { 3, 11, 19, 37, 55, 87 };
	public final static int[] HALOGENS = { 9, 17, 35, 53, 85, 117 };
	public final static int[] LANTHANIDES = { 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71 };
	public final static int[] POST_TRANSITION_METALS = { 13, 31, 49, 50, 81, 82, 83 };
	public final static int[] TRANSITION_METALS = { 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 39, 40, 41, 42, 43, 44, 45, 46,
			47, 48, 72, 73, 74, 75, 76, 77, 78, 79, 80, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115,
			116 };
	public final static int[] METALLOIDS = { 5, 14, 32, 33, 51, 52, 84 };
	public final static int[] NON_METALS = { 1, 6, 7, 8, 15, 16, 34 };
	public final static int[] NOBLE_GASES = { 2, 10, 18, 36, 54, 86, 118 };

	/**
	 * Zero-based index of the current question; the counter shows this value plus one.
	 */
	int currentIndex = 0;
	/**
	 * Next position to read in questionPool; it wraps to 0 and keeps its place between calls, so
	 * each question's search resumes where the last one stopped.
	 */
	private int poolIndex = 0;

	/**
	 * Question count from preguntas_numero_preg (default 10); it also bounds the element search
	 * attempts in askQuestion.
	 */
	int totalQuestions;

	int correctCount = 0;
	int wrongCount = 0;

	/**
	 * Atomic numbers already asked in this run, stored as boxed Integers, so no element is asked
	 * twice.
	 */
	private List usedIds = new ArrayList();

	/**
	 * Question type constants switched on by preferences; askQuestion draws one of them at random
	 * for each question.
	 */
	private List enabledTypes = new ArrayList();

	/**
	 * Atomic numbers from the enabled categories, shuffled once in onCreate.
	 */
	private List questionPool = new ArrayList();

	/**
	 * From preg_cabecera; when false, the header blanks the number and group and shows only "?" in
	 * the configuration view.
	 */
	private boolean showHeader;

	private SharedPreferences prefs;

	TextView counterView, questionView;
	TextView numberView, groupView, configView;

	FrameLayout colorFrame;
	LinearLayout optionsContainer;

	/**
	 * Builds and shows one question. It fixes a random type, searches the pool for an element
	 * whose answer for that type is non-blank, and collects options - 1 distinct distractors. It
	 * then fills the header and text and adds one clickable row per option. If no element is
	 * found, it shows a retry dialog instead.
	 */
	final void askQuestion() {
		String solution = null;
		int elementId = 0;
		// The type is drawn before the element search; elements with a blank answer for it are
		// skipped, and the type does not change.
		int questionType = ((Integer) enabledTypes.get(new Random().nextInt(enabledTypes.size()))).intValue();

		// Number of options shown, the answer included, from preguntas_numero_resp (default 4); a
		// non-numeric value makes Integer.valueOf throw NumberFormatException.
		int options = Integer.valueOf(prefs.getString("preguntas_numero_resp", "4")).intValue();

		List possibilities = new ArrayList();

		// Reads at most totalQuestions + 1 pool entries; for example, with 10 questions, 11
		// entries are tried before giving up with elementId 0.
		int attempt = 0;
		while (attempt <= totalQuestions) {
			elementId = 0;
			attempt++;

			// Wrapping lets earlier entries be read again, but those already asked fail the
			// usedIds check below.
			if (poolIndex >= questionPool.size()) {
				poolIndex = 0;
			}

			elementId = ((Integer) questionPool.get(poolIndex)).intValue();
			poolIndex++;
			// The new Integer equals the boxed ids in usedIds by value, so contains finds them.
			if (usedIds.contains(new Integer(elementId))) {
				elementId = 0;
				continue;
			}

			switch (questionType) {
			case PREGUNTA_NOMBRE:
				solution = PeriodicTable.getInstance().getName(this, elementId);
				if (solution == null || solution.trim().length() == 0) {
					elementId = 0;
					continue;
				}

				possibilities.add(solution);
				// Distractors are names of random atomic numbers from 1 to NUMERO_ELEMENTOS. A
				// duplicate decrements i so the same slot is drawn again, and the loop ends only
				// once there are options distinct values. The other cases below use the same
				// redraw rule.
				for (int i = 1; i < options; i++) {
					String value = PeriodicTable.getInstance().getName(this, new Random().nextInt(PeriodicTable.NUMERO_ELEMENTOS) + 1);
					if (possibilities.contains(value)) {
						i--;
						continue;
					}
					possibilities.add(value);
				}

				// The header hides whichever property is being asked; for a name question it shows
				// all three.
				if (showHeader) {
					numberView.setText(String.valueOf(elementId));
					groupView.setText(PeriodicTable.getInstance().getGroup(this, elementId));
					configView.setText(PeriodicTable.getInstance().getElectronConfig(this, elementId));
				} else {
					numberView.setText(""); //$NON-NLS-1$
					groupView.setText(""); //$NON-NLS-1$
					configView.setText("?"); //$NON-NLS-1$
				}
				break;
			case PREGUNTA_NUMERO:
				// A positive number's text is never blank, so this check only mirrors the other
				// cases.
				solution = String.valueOf(elementId);
				if (solution == null || solution.trim().length() == 0) {
					elementId = 0;
					continue;
				}

				possibilities.add(solution);
				for (int i = 1; i < options; i++) {
					String value = String.valueOf(new Random().nextInt(PeriodicTable.NUMERO_ELEMENTOS) + 1);
					if (possibilities.contains(value)) {
						i--;
						continue;
					}
					possibilities.add(value);
				}

				if (showHeader) {
					// The atomic number is the answer, so its header slot shows "?".
					numberView.setText("?"); //$NON-NLS-1$
					groupView.setText(PeriodicTable.getInstance().getGroup(this, elementId));
					configView.setText(PeriodicTable.getInstance().getElectronConfig(this, elementId));
				} else {
					numberView.setText(""); //$NON-NLS-1$
					groupView.setText(""); //$NON-NLS-1$
					configView.setText("?"); //$NON-NLS-1$
				}
				break;
			case PREGUNTA_CONFIGURACION:
				solution = PeriodicTable.getInstance().getElectronConfig(this, elementId);

				if (solution == null || solution.trim().length() == 0) {
					elementId = 0;
					continue;
				}

				possibilities.add(solution);
				for (int i = 1; i < options; i++) {
					String value = PeriodicTable.getInstance().getElectronConfig(this, new Random().nextInt(PeriodicTable.NUMERO_ELEMENTOS) + 1);
					if (possibilities.contains(value)) {
						i--;
						continue;
					}
					possibilities.add(value);
				}

				if (showHeader) {
					numberView.setText(String.valueOf(elementId));
					groupView.setText(PeriodicTable.getInstance().getGroup(this, elementId));
					// The configuration is the answer, so its slot shows "?".
					configView.setText("?"); //$NON-NLS-1$
				} else {
					numberView.setText(""); //$NON-NLS-1$
					groupView.setText(""); //$NON-NLS-1$
					configView.setText("?"); //$NON-NLS-1$
				}
				break;
			case PREGUNTA_FAMILIA:
				solution = PeriodicTable.getInstance().getGroup(this, elementId);
				if (solution == null || solution.trim().length() == 0) {
					elementId = 0;
					continue;
				}

				possibilities.add(solution);
				for (int i = 1; i < options; i++) {
					String value = PeriodicTable.getInstance().getGroup(this, new Random().nextInt(PeriodicTable.NUMERO_ELEMENTOS) + 1);
					// Blank group strings are rejected as distractors, as well as duplicates.
					if (value.trim().length() == 0 || possibilities.contains(value)) {
						i--;
						continue;
					}
					possibilities.add(value);
				}

				if (showHeader) {
					numberView.setText(String.valueOf(elementId));
					// The group is the answer, so its slot shows "?".
					groupView.setText("?"); //$NON-NLS-1$
					configView.setText(PeriodicTable.getInstance().getElectronConfig(this, elementId));
				} else {
					numberView.setText(""); //$NON-NLS-1$
					groupView.setText(""); //$NON-NLS-1$
					configView.setText("?"); //$NON-NLS-1$
				}
				break;
			case PREGUNTA_MAYOR_ESTABLE:
				solution = PeriodicTable.getInstance().getMassNumber(this, elementId, false);
				if (solution == null || solution.trim().length() == 0) {
					elementId = 0;
					continue;
				}

				possibilities.add(solution);
				for (int i = 1; i < options; i++) {
					String value = PeriodicTable.getInstance().getMassNumber(this, new Random().nextInt(PeriodicTable.NUMERO_ELEMENTOS) + 1, false);
					// Blank mass numbers are redrawn like duplicates.
					if (value.trim().length() == 0 || possibilities.contains(value)) {
						i--;
						continue;
					}
					possibilities.add(value);
				}

				if (showHeader) {
					numberView.setText(String.valueOf(elementId));
					groupView.setText(PeriodicTable.getInstance().getGroup(this, elementId));
					configView.setText(PeriodicTable.getInstance().getElectronConfig(this, elementId));
				} else {
					numberView.setText(""); //$NON-NLS-1$
					groupView.setText(""); //$NON-NLS-1$
					configView.setText("?"); //$NON-NLS-1$
				}
				break;
			case PREGUNTA_CRISTAL:
				// The answer is the element's own structure, and distractors come from keys 1 to
				// 8 only. `options` must not exceed the number of distinct non-blank names among
				// those 8 keys, or the loop below never exits.
				solution = PeriodicTable.getInstance().getProperty(this, elementId, 31);
				if (solution == null || solution.trim().length() == 0) {
					elementId = 0;
					continue;
				}

				possibilities.add(solution);
				for (int i = 1; i < options; i++) {
					String value = PeriodicTable.getInstance().getCrystalName(this, new Random().nextInt(8) + 1);
					if (value.trim().length() == 0 || possibilities.contains(value)) {
						i--;
						continue;
					}
					possibilities.add(value);
				}

				if (showHeader) {
					numberView.setText(String.valueOf(elementId));
					groupView.setText(PeriodicTable.getInstance().getGroup(this, elementId));
					configView.setText(PeriodicTable.getInstance().getElectronConfig(this, elementId));
				} else {
					numberView.setText(""); //$NON-NLS-1$
					groupView.setText(""); //$NON-NLS-1$
					configView.setText("?"); //$NON-NLS-1$
				}
				break;
			case PREGUNTA_ISOTOPO:
				solution = PeriodicTable.getInstance().getWeight(this, elementId, false);
				if (solution == null || solution.trim().length() == 0) {
					elementId = 0;
					continue;
				}

				possibilities.add(solution);
				for (int i = 1; i < options; i++) {
					String value = PeriodicTable.getInstance().getWeight(this, new Random().nextInt(PeriodicTable.NUMERO_ELEMENTOS) + 1, false);
					// Blank weights are redrawn like duplicates.
					if (value.trim().length() == 0 || possibilities.contains(value)) {
						i--;
						continue;
					}
					possibilities.add(value);
				}

				if (showHeader) {
					numberView.setText(String.valueOf(elementId));
					groupView.setText(PeriodicTable.getInstance().getGroup(this, elementId));
					configView.setText(PeriodicTable.getInstance().getElectronConfig(this, elementId));
				} else {
					numberView.setText(""); //$NON-NLS-1$
					groupView.setText(""); //$NON-NLS-1$
					configView.setText("?"); //$NON-NLS-1$
				}
				break;
			// An unknown type value resets the id and moves on to the next pool entry.
			default:
				elementId = 0;
				continue;
			}
			// Reached only after a case has found a usable element and built its options, which
			// ends the search.
			break;

		}

		// elementId is still 0 only when every attempt was skipped.
		if (elementId == 0) {
			final AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setTitle(getString(R.string.atention));
			alert.setMessage(getString(R.string.err_cantgetelement));
			alert.setPositiveButton(R.string.button_retry, new QuizRetryListener(this));
			alert.setOnCancelListener(new QuizCancelRetryListener(this));
			alert.show();
		} else {
			// A value of 0, 1 or 2 picks the opening phrase; only variation 2 gets a trailing "?"
			// below.
			int questionVariation = new Random().nextInt(3);
			String question = ""; //$NON-NLS-1$

			switch (questionVariation) {
			case 0:
				question = getString(R.string.pregunta_wheres) + " "; //$NON-NLS-1$
				break;
			case 1:
				question = getString(R.string.pregunta_anyelement) + " "; //$NON-NLS-1$
				break;
			default:
				question = getString(R.string.pregunta_element) + " "; //$NON-NLS-1$
				break;
			}

			// Every type except PREGUNTA_NOMBRE names the element by its name in the text.
			// NOMBRE asks for the name itself, so its text names the atomic number instead.
			String elementName = (PREGUNTA_NOMBRE == questionType) ? solution : PeriodicTable.getInstance().getName(this, elementId);

			switch (questionType) {
			case PREGUNTA_NOMBRE:
				question += getString(R.string.lbl_nombre).toLowerCase() + " " + getString(R.string.pregunta_buscada) + " "; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

				// Picks one of three phrasings for how the atomic number is referred to.
				switch (new Random().nextInt(3)) {
				case 0:
					question += getString(R.string.pregunta_sigla);
					break;
				case 1:
					question += getString(R.string.pregunta_sunumero);
					break;
				default:
					question += getString(R.string.pregunta_lacorresp);
					break;
				}

				// For example, element 26 makes the text end in " 26".
				question += " " + elementId; //$NON-NLS-1$
				break;
			case PREGUNTA_CONFIGURACION:
				question += getString(R.string.lbl_configuracion).toLowerCase() + " " + getString(R.string.pregunta_buscada) //$NON-NLS-1$
				        + " " + elementName; //$NON-NLS-1$
				break;
			case PREGUNTA_FAMILIA:
				question += getString(R.string.lbl_familia).toLowerCase() + " " + getString(R.string.pregunta_buscada) + " " + elementName; //$NON-NLS-1$ //$NON-NLS-2$
				break;
			case PREGUNTA_NUMERO:
				question += getString(R.string.lbl_numero).toLowerCase() + " " + getString(R.string.pregunta_buscada) + " " + elementName; //$NON-NLS-1$ //$NON-NLS-2$
				break;
			case PREGUNTA_MAYOR_ESTABLE:
				question += getString(R.string.lbl_mayor_estable).toLowerCase() + " " + getString(R.string.pregunta_buscada) + " " + elementName; //$NON-NLS-1$ //$NON-NLS-2$
				break;
			case PREGUNTA_CRISTAL:
				// This applies to the opening text only, before the crystal label and name are
				// appended.
				question = question.replace(" el", " la"); //$NON-NLS-1$ //$NON-NLS-2$
				question += getString(R.string.lbl_cristal).toLowerCase() + " " + getString(R.string.pregunta_buscada) //$NON-NLS-1$
				        + " " + elementName; //$NON-NLS-1$
				break;
			case PREGUNTA_ISOTOPO:
				question += getString(R.string.lbl_isotopo).toLowerCase() + " " + getString(R.string.pregunta_buscada) + " " + elementName; //$NON-NLS-1$ //$NON-NLS-2$
				break;
			}

			if (2 == questionVariation) {
				question += "?"; //$NON-NLS-1$
			}

			questionView.setText(question);

			// The element is marked used only after its question has been built, so a failed
			// search adds nothing to usedIds.
			usedIds.add(elementId);

			// The answer was added first, so shuffling moves it to a random row.
			Collections.shuffle(possibilities);

			colorFrame.setBackgroundColor(PeriodicTable.getInstance()
			        .getColor(this, elementId, 6));

			// Removes the previous question's rows before the new ones are added.
			optionsContainer.removeAllViews();
			// Rows are numbered from 1; rows 1 to 10 get the letters a to j, and any later row
			// gets "-".
			int key = 1;
			for (String value : (List<String>) possibilities) {
				FilaPropiedad row = new FilaPropiedad(getApplicationContext());
				String attr = null;
				switch (key) {
				case 1:
					attr = "a"; //$NON-NLS-1$
					break;
				case 2:
					attr = "b"; //$NON-NLS-1$
					break;
				case 3:
					attr = "c"; //$NON-NLS-1$
					break;
				case 4:
					attr = "d"; //$NON-NLS-1$
					break;
				case 5:
					attr = "e"; //$NON-NLS-1$
					break;
				case 6:
					attr = "f"; //$NON-NLS-1$
					break;
				case 7:
					attr = "g"; //$NON-NLS-1$
					break;
				case 8:
					attr = "h"; //$NON-NLS-1$
					break;
				case 9:
					attr = "i"; //$NON-NLS-1$
					break;
				case 10:
					attr = "j"; //$NON-NLS-1$
					break;
				default:
					attr = "-"; //$NON-NLS-1$
					break;
				}

				row.setNombre(attr + ")"); //$NON-NLS-1$
				row.setValor(value);

				// Rows are matched by string equality. Distractors were checked against the list
				// that already held the solution, so exactly one row gets the correct-answer
				// listener.
				if (solution.equals(value)) {
					row.setOnClickListener(new QuizAnswerListener(this));
				} else {
					row.setOnClickListener(new QuizWrongAnswerListener(this, solution));
				}
				optionsContainer.addView(row);
				key++;
			}
		}
	}

	/**
	 * Muestra si la respuesta fue correcta y pasa a la siguiente pregunta o al resultado
	 */
	static void processAnswer(Quiz quiz, boolean correct, String solution) {
		// A wrong answer appends the correct solution to the message, separated by a space.
		String message;
		int image;
		if (correct) {
			quiz.correctCount++;
			message = quiz.getString(2131230823);
			image = 2130837562;
		} else {
			quiz.wrongCount++;
			message = quiz.getString(2131230824) + " " + solution; //$NON-NLS-1$
			image = R.drawable.sad;
		}

		// The toast layout is inflated with a parent looked up in the activity's current view.
		View layout = quiz.getLayoutInflater().inflate(2130903060, (ViewGroup) quiz.findViewById(2131165238));
		((TextView) layout.findViewById(2131165240)).setText(message);
		((ImageView) layout.findViewById(2131165239)).setImageResource(image);

		Toast toast = new Toast(quiz.getApplicationContext());
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(layout);
		toast.show();

		// The index is advanced before the check. After the last answer it equals totalQuestions
		// and the result screen opens; otherwise the counter shows, for example, "3 / 10" after
		// two answers.
		quiz.currentIndex++;
		if (quiz.currentIndex >= quiz.totalQuestions) {
			quiz.showResult();
		} else {
			quiz.counterView.setText((quiz.currentIndex + 1) + " / " + quiz.totalQuestions);
			quiz.askQuestion();
		}
	}

	/**
	 * Finaliza el quiz y muestra los resultados
	 */
	final void showResult() {
		// finish() only marks the activity to close, so the method goes on to start ResultadoQuiz
		// and the quiz does not stay on the back stack.
		finish();

		Intent myIntent = new Intent(this, ResultadoQuiz.class);
		// The score is passed under the two extra keys that ResultadoQuiz reads.
		myIntent.putExtra(ResultadoQuiz.NUMERO_OK, correctCount);
		myIntent.putExtra(ResultadoQuiz.NUMERO_KO, wrongCount);
		startActivity(myIntent);
	}

	/**
	 * Adds nothing to the base class handling.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Set only once every check has passed and the views are bound, because askQuestion writes
		// to those views.
		boolean success = false;

		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		// The preference keys don't match the names of the types they enable (preg_tipo_simbolo
		// enables PREGUNTA_CONFIGURACION, and preg_tipo_peso enables PREGUNTA_FAMILIA); the
		// pairing in these lines is what counts. Each key defaults to off.
		enabledTypes.clear();
		if (prefs.getBoolean("preg_tipo_nombre", false)) { //$NON-NLS-1$
			enabledTypes.add(new Integer(PREGUNTA_NOMBRE));
		}
		if (prefs.getBoolean("preg_tipo_numero", false)) { //$NON-NLS-1$
			enabledTypes.add(new Integer(PREGUNTA_NUMERO));
		}
		if (prefs.getBoolean("preg_tipo_simbolo", false)) { //$NON-NLS-1$
			enabledTypes.add(new Integer(PREGUNTA_CONFIGURACION));
		}
		if (prefs.getBoolean("preg_tipo_peso", false)) { //$NON-NLS-1$
			enabledTypes.add(new Integer(PREGUNTA_FAMILIA));
		}
		if (prefs.getBoolean("preg_tipo_config", false)) { //$NON-NLS-1$
			enabledTypes.add(new Integer(PREGUNTA_MAYOR_ESTABLE));
		}
		if (prefs.getBoolean("preg_tipo_cristal", false)) { //$NON-NLS-1$
			enabledTypes.add(new Integer(PREGUNTA_CRISTAL));
		}
		if (prefs.getBoolean("preg_tipo_fusion", false)) { //$NON-NLS-1$
			enabledTypes.add(new Integer(PREGUNTA_ISOTOPO));
		}

		// With no type enabled, askQuestion could not draw one, so the quiz stops at a dialog.
		if (enabledTypes.size() == 0) {
			final AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setTitle(getString(R.string.atention));
			alert.setMessage(getString(R.string.err_bad_config_q));
			alert.setPositiveButton(R.string.button_retry, new QuizPositiveFinishListener(this));
			alert.setOnCancelListener(new QuizDialogCancelListener(this));
			alert.show();
		} else {
			showHeader = prefs.getBoolean("preg_cabecera", true); //$NON-NLS-1$

			// Categories default to off; with none on, the pool is empty and the size check below
			// rejects any positive question count.
			questionPool.clear();
			if (prefs.getBoolean("preg_cat_actinido", false)) { //$NON-NLS-1$
				for (int value : ACTINIDES) {
					questionPool.add(value);
				}
			}
			if (prefs.getBoolean("preg_cat_alcali_terreo", false)) { //$NON-NLS-1$
				for (int value : ALKALINE_EARTH) {
					questionPool.add(value);
				}
			}
			if (prefs.getBoolean("preg_cat_alcalino", false)) { //$NON-NLS-1$
				for (int value : ALKALI_METALS) {
					questionPool.add(value);
				}
			}
			if (prefs.getBoolean("preg_cat_halogeno", false)) { //$NON-NLS-1$
				for (int value : HALOGENS) {
					questionPool.add(value);
				}
			}
			if (prefs.getBoolean("preg_cat_lantanido", false)) { //$NON-NLS-1$
				for (int value : LANTHANIDES) {
					questionPool.add(value);
				}
			}
			if (prefs.getBoolean("preg_cat_metal", false)) { //$NON-NLS-1$
				for (int value : POST_TRANSITION_METALS) {
					questionPool.add(value);
				}
			}
			if (prefs.getBoolean("preg_cat_tran", false)) { //$NON-NLS-1$
				for (int value : TRANSITION_METALS) {
					questionPool.add(value);
				}
			}
			if (prefs.getBoolean("preg_cat_metaloide", false)) { //$NON-NLS-1$
				for (int value : METALLOIDS) {
					questionPool.add(value);
				}
			}
			if (prefs.getBoolean("preg_cat_no_metal", false)) { //$NON-NLS-1$
				for (int value : NON_METALS) {
					questionPool.add(value);
				}
			}
			if (prefs.getBoolean("preg_cat_noble", false)) { //$NON-NLS-1$
				for (int value : NOBLE_GASES) {
					questionPool.add(value);
				}
			}

			totalQuestions = Integer.valueOf(prefs.getString("preguntas_numero_preg", "10")).intValue(); //$NON-NLS-1$ //$NON-NLS-2$

			// Ids are never repeated in a run, so the pool needs at least one id per question. For
			// example, alkali metals alone (6 ids) with 10 questions fails here.
			if (questionPool.size() < totalQuestions) {
				final AlertDialog.Builder alert = new AlertDialog.Builder(this);
				alert.setTitle(getString(R.string.atention));
				alert.setMessage(getString(R.string.err_bad_config_qcat));
				alert.setPositiveButton(R.string.button_retry, new QuizPoolFinishListener(this));
				alert.setOnCancelListener(new QuizCancelFinishListener(this));
				alert.show();
			} else {
				// Shuffled once per run; askQuestion then reads the pool in order from poolIndex.
				Collections.shuffle(questionPool);

				setContentView(R.layout.quiz);

				counterView = (TextView) findViewById(R.id.TextCounter);
				questionView = (TextView) findViewById(R.id.TextTitle);

				numberView = (TextView) findViewById(R.id.TextNumero);
				groupView = (TextView) findViewById(R.id.TextSimbolo);
				configView = (TextView) findViewById(R.id.TextPeso);

				colorFrame = (FrameLayout) findViewById(R.id.FrameProp);
				optionsContainer = (LinearLayout) findViewById(R.id.LinearProperties);

				// The counter is 1-based, for example "1 / 10" before the first answer.
				counterView.setText((currentIndex + 1) + " / " + totalQuestions);

				success = true;
			}
		}

		if (success) {
			askQuestion();
		}
	}

}

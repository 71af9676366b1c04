/*
 * Drives the quiz through its real screens under Robolectric: from Tabs into the quiz settings,
 * then starting the quiz from the "empezar" preference, answering by tapping option rows and
 * reading the result screen. Each test builds its own Tabs and settings screen, and the preference
 * taps made there persist for every later start in that test, so the order of steps decides which
 * error or quiz appears. The toast checks reach its text and image views by raw ids.
 */
package la.droid.periodic;

import static la.droid.periodic.Pantallas.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import la.droid.periodic.data.PeriodicTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	/** Starts the quiz from its settings screen. */
	private static Quiz empezar(final PreferenciasQuiz ajustes) {
		// The tap only records a start intent; getNextStartedActivity takes it off the queue, so
		// each start must be built before the settings are tapped again.
		Pantallas.pulsar(ajustes, "empezar");
		return Robolectric.buildActivity(Quiz.class, shadowOf(ajustes).getNextStartedActivity()).setup().get();
	}

	/** The error dialog says this and its button closes the quiz. */
	private static void closesWith(final Quiz quiz, final int message) {
		// Quiz must have shown its error dialog during setup; otherwise this is null or an older
		// dialog.
		final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(quiz.getString(message), shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(quiz.isFinishing());
	}

	/** Answers the name question shown, right or wrong, and checks the toast. */
	private static void answer(final Quiz quiz, final boolean right) {
		// Captures the digits at the end of the title, before an optional "?": a title ending
		// "26?" yields "26". It only works while the header hint shows the number, as the next
		// check requires.
		final Matcher m = Pattern.compile("(\\d+)\\??$").matcher(texto(quiz, R.id.TextTitle));
		assertTrue(m.find());
		assertEquals(m.group(1), texto(quiz, R.id.TextNumero));
		final String name = PeriodicTable.getInstance().getName(quiz, Integer.parseInt(m.group(1)));
		final ViewGroup rows = (ViewGroup) quiz.findViewById(R.id.LinearProperties);
		assertEquals(4, rows.getChildCount());
		// Every row's text begins with a three-character label such as "a) ", which is stripped
		// before comparing with the name.
		assertTrue(rows.getChildAt(0).toString().startsWith("a) "));
		for (int i = 0; i < rows.getChildCount(); i++) {
			// Clicks the first row whose match with the right name equals the wanted outcome: the
			// correct row for true, the first other row for false. The break keeps it to one click
			// per question.
			if (rows.getChildAt(i).toString().equals(rows.getChildAt(i).toString().substring(0, 3) + name) == right) {
				rows.getChildAt(i).performClick();
				break;
			}
		}
		final View toast = ShadowToast.getLatestToast().getView();
		assertEquals(right ? "¡Correcto!" : "Incorrecto. La respuesta era: " + name,
				((TextView) toast.findViewById(0x7f070038)).getText().toString());
		assertEquals(right ? R.drawable.bien : R.drawable.sad,
				shadowOf(((ImageView) toast.findViewById(0x7f070037)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void runsAsSetAndEndsOnTheResult() {
		final Tabs tabs = Robolectric.buildActivity(Tabs.class).setup().get();
		final PreferenciasQuiz ajustes = Pantallas.abrir(tabs, R.id.quiz, PreferenciasQuiz.class);
		// With the default settings the quiz refuses to start.
		closesWith(empezar(ajustes), R.string.err_bad_config_q);

		Pantallas.pulsar(ajustes, "preg_tipo_nombre");
		Pantallas.pulsar(ajustes, "preg_cat_alcalino");
		closesWith(empezar(ajustes), R.string.err_bad_config_qcat);

		// Entry 0 of the question count list is 5, as the summary check shows.
		Pantallas.elegir(ajustes, "preguntas_numero_preg", 0);
		assertEquals("5", ajustes.findPreference("preguntas_numero_preg").getSummary());
		final Quiz quiz = empezar(ajustes);
		assertEquals("1 / 5", texto(quiz, R.id.TextCounter));
		answer(quiz, true);
		assertEquals("2 / 5", texto(quiz, R.id.TextCounter));
		answer(quiz, false);
		answer(quiz, true);
		answer(quiz, true);
		answer(quiz, true);
		// After the fifth answer the quiz closes and queues the result screen; four right of five
		// gives 80%.
		assertTrue(quiz.isFinishing());
		final ResultadoQuiz resultado = Robolectric.buildActivity(ResultadoQuiz.class,
				shadowOf(quiz).getNextStartedActivity()).setup().get();
		assertEquals("Respuestas correctas: 4", texto(resultado, R.id.textOk));
		assertEquals("Respuestas incorrectas: 1", texto(resultado, R.id.textKo));
		assertEquals("¡Aprobado! Aciertos: 80%", texto(resultado, R.id.textResult));
		resultado.findViewById(R.id.buttonMenu).performClick();
		assertTrue(resultado.isFinishing());

		// Toggles the header hint, so the next quiz hides the number and shows "?" for the weight.
		Pantallas.pulsar(ajustes, "preg_cabecera");
		final Quiz sinPistas = empezar(ajustes);
		assertEquals("", texto(sinPistas, R.id.TextNumero));
		assertEquals("?", texto(sinPistas, R.id.TextPeso));
	}

	@Test
	public void crystalQuestionTakesTheElementsOwnStructure() {
		final Tabs tabs = Robolectric.buildActivity(Tabs.class).setup().get();
		final PreferenciasQuiz ajustes = Pantallas.abrir(tabs, R.id.quiz, PreferenciasQuiz.class);
		Pantallas.pulsar(ajustes, "preg_tipo_cristal");
		Pantallas.pulsar(ajustes, "preg_cat_noble");
		Pantallas.elegir(ajustes, "preguntas_numero_preg", 0);
		final Quiz quiz = empezar(ajustes);
		for (int q = 0; q < 5; q++) {
			final String title = texto(quiz, R.id.TextTitle);
			// Scans element numbers from 1 until the title ends with that element's name.
			int id = 1;
			while (!title.matches(".* " + PeriodicTable.getInstance().getName(quiz, id) + "\\??")) {
				id++;
			}
			final String structure = PeriodicTable.getInstance().getProperty(quiz, id, 31);
			final ViewGroup rows = (ViewGroup) quiz.findViewById(R.id.LinearProperties);
			View right = null;
			for (int i = 0; i < rows.getChildCount(); i++) {
				// Keeps the last row whose text after the label equals the element's property 31.
				if (rows.getChildAt(i).toString().substring(3).equals(structure)) {
					right = rows.getChildAt(i);
				}
			}
			assertNotNull(title + ": " + structure, right);
			right.performClick();
			assertEquals("¡Correcto!", ((TextView) ShadowToast.getLatestToast().getView().findViewById(0x7f070038)).getText().toString());
		}
		assertTrue(quiz.isFinishing());
	}

	private static ResultadoQuiz resultado(final int ok, final int ko) {
		return Robolectric.buildActivity(ResultadoQuiz.class,
				new Intent().putExtra(ResultadoQuiz.NUMERO_OK, ok).putExtra(ResultadoQuiz.NUMERO_KO, ko)).setup().get();
	}

	/**
	 * Builds the result screen straight from its extras, skipping the quiz.
	 */
	@Test
	public void resultPassesFromSeventyPercent() {
		assertEquals("¡Aprobado! Aciertos: 70%", texto(resultado(7, 3), R.id.textResult));
		final ResultadoQuiz suspenso = resultado(2, 1);
		// 2 of 3 is 66.6%, shown as 66, and falls below the 70% pass mark that 7 of 3 wrong
		// reaches.
		assertEquals("Suspenso. Aciertos: 66%", texto(suspenso, R.id.textResult));
		assertEquals(R.drawable.sad,
				shadowOf(((ImageView) suspenso.findViewById(R.id.imageResult)).getDrawable()).getCreatedFromResId());
		// With no answers at all the result screen finishes at once.
		assertTrue(resultado(0, 0).isFinishing());
	}
}

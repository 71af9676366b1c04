package la.droid.periodic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceActivity;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * What the tests do on the screens as a user would.
 */
final class Pantallas {

	private Pantallas() {
	}

	/** The text that the view with this id shows. */
	static String texto(final Activity screen, final int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** Taps the button and opens the screen that it starts. */
	static <T extends Activity> T abrir(final Activity from, final int button, final Class<T> screen) {
		from.findViewById(button).performClick();
		final Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Taps the preference with this key in the settings list. */
	static void pulsar(final PreferenceActivity screen, final String key) {
		final ListView list = screen.getListView();
		final ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			if (adapter.getItem(i) == screen.findPreference(key)) {
				list.performItemClick(null, i, i);
				ShadowLooper.idleMainLooper();
				return;
			}
		}
		throw new AssertionError(key);
	}

	/** Taps the list preference with this key and picks its entry at this position. */
	static void elegir(final PreferenceActivity screen, final String key, final int entry) {
		pulsar(screen, key);
		((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, entry, entry);
		ShadowLooper.idleMainLooper();
	}
}

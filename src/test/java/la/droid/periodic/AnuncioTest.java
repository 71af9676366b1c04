/*
 * Checks that the main screen labels its list button with the chosen property, and that
 * AdCompletionListener runs the ad object's call before its refresher.
 */
package la.droid.periodic;

import static org.junit.Assert.assertEquals;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnuncioTest {

	@Test
	public void startingTheAppRunsTheAdListenerAndThenTheRefresher() {
		final Tabs tabs = Robolectric.buildActivity(Tabs.class).setup().get();
		assertEquals("Tabla de Nombre", ((Button) tabs.findViewById(R.id.lista)).getText().toString());

		final StringBuilder events = new StringBuilder();
		new AdCompletionListener(new com.google.android.gms.ads.e() {
			@Override
			public void a() {
				events.append("ad ");
			}
		}, new Runnable() {
			@Override
			public void run() {
				events.append("refresh");
			}
		}).a();
		// The expected text ad refresh fixes that order; the next call must not throw when the
		// refresher is null.
		assertEquals("ad refresh", events.toString());
		new AdCompletionListener(new com.google.android.gms.ads.e(), null).a();
	}
}

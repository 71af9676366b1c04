package la.droid.periodic;

import android.app.Activity;

/**
 * Base de las pantallas del quiz
 *
 * @version 1.0.0
 */
public class BaseActivity extends Activity {
}

package la.droid.periodic;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import la.droid.periodic.view.FilaPropiedad;
import la.droid.periodic.view.PropertyPopup;

/**
 * Listens when user clicks on menu to copy to clipboard
 *
 * @version 1.0.0
 */
final class CopyPropertyListener implements View.OnClickListener {

	/**
	 * Property row to copy
	 */
	private final FilaPropiedad	property;
	/**
	 * Parent listener
	 */
	final PropertyRowClickListener	parent;
	/**
	 * Properties popup
	 */
	private final PropertyPopup	popup;

	/**
	 * Create a new listener
	 *
	 * @param parent the parent listener
	 * @param property property to be copied
	 * @param popup popup with the action list
	 */
	CopyPropertyListener(final PropertyRowClickListener parent, final FilaPropiedad property, final PropertyPopup popup) {
		this.parent = parent;
		this.property = property;
		this.popup = popup;
	}

	/**
	 * Escucha la acción de machacar el botón COPIAR
	 *
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 *
	 * @param view View with the event
	 */
	@Override
	public final void onClick(final View view) {
		// try copy
		try {
			// Uses the android.text clipboard API, which stores plain text only.
			final ClipboardManager clipboard =
					(ClipboardManager) this.parent.elementoAmpliado.getSystemService(Context.CLIPBOARD_SERVICE);
			clipboard.setText(this.property.toString());
			Toast.makeText(this.parent.elementoAmpliado.getApplicationContext(), this.property.toString(),
					Toast.LENGTH_SHORT).show();
		} catch (final Exception e) {
			// errors while copying are ignored
		}
		// Copy errors are swallowed above, so the popup is dismissed whether or not the copy
		// worked.
		this.popup.dismiss();
	}
}

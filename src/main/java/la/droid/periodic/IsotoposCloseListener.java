/*
 * Closes the Isotopos activity when the view this listener is set on is clicked.
 */
package la.droid.periodic;

import android.view.View;

final class IsotoposCloseListener implements View.OnClickListener {

	final Isotopos	isotopos;

	IsotoposCloseListener(final Isotopos isotopos) {
		this.isotopos = isotopos;
	}

	@Override
	public final void onClick(final View view) {
		this.isotopos.finish();
	}
}

/*
 * Finishes the Quiz activity on dialog cancel; the dialog passed to onCancel is not used.
 */
package la.droid.periodic;

import android.content.DialogInterface;

final class QuizDialogCancelListener implements DialogInterface.OnCancelListener {

	final Quiz quiz;

	QuizDialogCancelListener(final Quiz quiz) {
		this.quiz = quiz;
	}

	@Override
	public final void onCancel(final DialogInterface dialog) {
		this.quiz.finish();
	}
}

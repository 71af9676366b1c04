/*
 * Ends the Quiz activity once its dialog is cancelled rather than dismissed by a button.
 */
package la.droid.periodic;

import android.content.DialogInterface;

final class QuizCancelFinishListener implements DialogInterface.OnCancelListener {

	final Quiz quiz;

	QuizCancelFinishListener(final Quiz quiz) {
		this.quiz = quiz;
	}

	@Override
	public final void onCancel(final DialogInterface dialog) {
		this.quiz.finish();
	}
}

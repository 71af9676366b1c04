/*
 * Shows the quiz result when a dialog is cancelled, the cancel path matching QuizRetryListener's
 * button.
 */
package la.droid.periodic;

import android.content.DialogInterface;

final class QuizCancelRetryListener implements DialogInterface.OnCancelListener {

	final Quiz quiz;

	QuizCancelRetryListener(final Quiz quiz) {
		this.quiz = quiz;
	}

	@Override
	public final void onCancel(final DialogInterface dialog) {
		this.quiz.showResult();
	}
}

/*
 * Runs Quiz.showResult on a dialog button click, ignoring both the dialog and the which index.
 */
package la.droid.periodic;

import android.content.DialogInterface;

final class QuizRetryListener implements DialogInterface.OnClickListener {

	final Quiz quiz;

	QuizRetryListener(final Quiz quiz) {
		this.quiz = quiz;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		this.quiz.showResult();
	}
}

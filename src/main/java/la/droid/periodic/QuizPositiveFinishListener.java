/*
 * Finishes the Quiz activity on any dialog button click, since the which index is never checked.
 */
package la.droid.periodic;

import android.content.DialogInterface;

final class QuizPositiveFinishListener implements DialogInterface.OnClickListener {

	final Quiz quiz;

	QuizPositiveFinishListener(final Quiz quiz) {
		this.quiz = quiz;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		this.quiz.finish();
	}
}

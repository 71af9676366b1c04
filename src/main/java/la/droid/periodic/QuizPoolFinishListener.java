package la.droid.periodic;

import android.content.DialogInterface;

final class QuizPoolFinishListener implements DialogInterface.OnClickListener {

	final Quiz quiz;

	QuizPoolFinishListener(final Quiz quiz) {
		this.quiz = quiz;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// The button of the dialog on too small a pool ends the quiz, whichever button index is
		// reported.
		this.quiz.finish();
	}
}

package la.droid.periodic;

import android.content.DialogInterface;

final class QuizNegativeFinishListener implements DialogInterface.OnClickListener {

	final Quiz quiz;

	QuizNegativeFinishListener(final Quiz quiz) {
		this.quiz = quiz;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// Negative button ends the quiz activity, whichever button index is reported.
		this.quiz.finish();
	}
}

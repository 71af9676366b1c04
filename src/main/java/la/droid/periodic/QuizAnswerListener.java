package la.droid.periodic;

import android.view.View;

final class QuizAnswerListener implements View.OnClickListener {

	final Quiz quiz;

	QuizAnswerListener(final Quiz quiz) {
		this.quiz = quiz;
	}

	@Override
	public final void onClick(final View view) {
		// The right answer: passes true with no text, while a wrong one passes false and the solution.
		Quiz.processAnswer(this.quiz, true, null);
	}
}

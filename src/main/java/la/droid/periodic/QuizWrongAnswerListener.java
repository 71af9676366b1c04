package la.droid.periodic;

import android.view.View;

final class QuizWrongAnswerListener implements View.OnClickListener {

	final Quiz quiz;
	private final String text;

	QuizWrongAnswerListener(final Quiz quiz, final String text) {
		this.quiz = quiz;
		this.text = text;
	}

	@Override
	public final void onClick(final View view) {
		// A wrong answer: sends the solution stored for this button, which the toast shows.
		Quiz.processAnswer(this.quiz, false, this.text);
	}
}

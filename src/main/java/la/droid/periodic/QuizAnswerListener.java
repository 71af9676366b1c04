package la.droid.periodic;

import android.view.View;

final class QuizAnswerListener implements View.OnClickListener {

	final Quiz quiz;
	private final String text;

	QuizAnswerListener(final Quiz quiz, final String text) {
		this.quiz = quiz;
		this.text = text;
	}

	@Override
	public final void onClick(final View view) {
		// Sends the text stored for this button as the chosen answer.
		this.quiz.nextQuestion(false, this.text);
	}
}

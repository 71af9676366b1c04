package la.droid.periodic;

import android.view.View;

final class QuizStartListener implements View.OnClickListener {

	final Quiz quiz;

	QuizStartListener(final Quiz quiz) {
		this.quiz = quiz;
	}

	@Override
	public final void onClick(final View view) {
		// Passes true with no answer text, unlike answer buttons, which pass false and their text.
		this.quiz.nextQuestion(true, null);
	}
}

/*
 * getNextQuestion returns the question at the current round and then advances it, so after n calls
 * round is n. isGameOver becomes true once round reaches numRounds. The list and numRounds are set
 * separately, so numRounds must not exceed the list's size.
 */
package com.evlelor.app.choice;

import java.util.List;

/**
 * One quiz session: its questions, the current round and the tallies. The round is the number of
 * questions handed out so far.
 */
public class GamePlay {

	private List<Question> questions;
	private int round;
	private int numRounds;
	private int right;
	private int wrong;

	public void setQuestions(List<Question> questions) {
		this.questions = questions;
	}

	public void setNumRounds(int numRounds) {
		this.numRounds = numRounds;
	}

	public int getNumRounds() {
		return numRounds;
	}

	public int getRound() {
		return round;
	}

	public void setRound(int round) {
		this.round = round;
	}

	public Question getNextQuestion() {
		// Past the end of the list this throws IndexOutOfBoundsException; callers check isGameOver
		// first.
		return questions.get(round++);
	}

	public void incrementRightAnswers() {
		right++;
	}

	public void incrementWrongAnswers() {
		wrong++;
	}

	public boolean isGameOver() {
		return round >= numRounds;
	}
}

/*
 * A plain holder whose two constructors fill disjoint fields. The quiz one leaves the three counts
 * null, and the score one leaves question, options and answer null. Callers must use only the
 * getters that match how the object was built.
 */
package com.evlelor.app.choice;

import java.util.List;

/**
 * A quiz question with its options and answer. A score row of DBHelper.getscoredetails uses the
 * same class for its three stored counts.
 */
public class Question {

	private String question;
	private List<String> options;
	private String answer;
	private String icount, tcount, gcount;

	public Question(String question, List<String> options, String answer) {
		this.question = question;
		this.options = options;
		this.answer = answer;
	}

	/**
	 * The counts arrive as strings read from the scores table and need parsing before any
	 * arithmetic.
	 */
	public Question(String icount, String tcount, String gcount) {
		this.icount = icount;
		this.tcount = tcount;
		this.gcount = gcount;
	}

	public String getQuestion() {
		return question;
	}

	public List<String> getQuestionOptions() {
		return options;
	}

	public String getAnswer() {
		return answer;
	}

	public String getIcount() {
		return icount;
	}

	public String getTcount() {
		return tcount;
	}

	public String getGcount() {
		return gcount;
	}
}

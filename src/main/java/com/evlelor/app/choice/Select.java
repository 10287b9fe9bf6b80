/*
 * All three buttons share one onClick that switches on the view id. Each quiz button saves its
 * mode to shared preferences and then starts its screen. The picture quiz also builds its GamePlay
 * and stores it in GameApplication first. The four-choice screen is started with no game prepared
 * here.
 */
package com.evlelor.app.choice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.io.IOException;

/**
 * The menu: the four-choice quiz, the picture quiz and the players.
 */
public class Select extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select);
		findViewById(R.id.butn1).setOnClickListener(this);
		findViewById(R.id.butn2).setOnClickListener(this);
		findViewById(R.id.butn3).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.butn1:
			saveMode(Constants.FOURCHOICE);
			startActivity(new Intent(this, Fourchoice.class));
			break;
		case R.id.butn2:
			saveMode(Constants.TWOCHOICE);
			// Runs synchronously before startActivity, so the game is already in the application
			// when Twochoice is created.
			newPictureGame();
			startActivity(new Intent(this, Twochoice.class));
			break;
		case R.id.butn3:
			startActivity(new Intent(this, Players.class));
			break;
		}
	}

	/**
	 * ResultActivity reads this mode to tally the grade against that quiz's stored counts.
	 */
	private void saveMode(String mode) {
		// commit writes synchronously, so the mode is stored before the next screen starts; its
		// boolean result is not checked.
		getSharedPreferences("MY_SHARED_MODENAME", Context.MODE_PRIVATE).edit().putString("mode", mode).commit();
	}

	/**
	 * Twochoice plays the current game, so a fresh one of picture questions is set here.
	 */
	private void newPictureGame() {
		DBHelper myDbHelper = new DBHelper(this);
		try {
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			// The checked IOException becomes an unchecked Error, which ends the app rather than
			// starting a quiz without data.
			throw new Error("Unable to create database");
		}
		myDbHelper.openDataBase();
		GamePlay c = new GamePlay();
		// The round count matches the request, so the table must hold at least 30 picture
		// questions; DBHelperTest checks this.
		c.setQuestions(myDbHelper.getQuestion(30, Constants.TWOCHOICE));
		c.setNumRounds(30);
		// The questions are already plain objects, so the game needs no open database after this.
		myDbHelper.close();
		((GameApplication) getApplication()).setCurrentGame(c);
	}
}

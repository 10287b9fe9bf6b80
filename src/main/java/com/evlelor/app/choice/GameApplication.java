/*
 * The GamePlay lives on the Application object, so it outlasts single screens. It is null until a
 * starter sets one.
 */
package com.evlelor.app.choice;

import android.app.Application;

/**
 * Holds the game in play, so that each quiz screen reads the one its starter prepared.
 */
public class GameApplication extends Application {

	private GamePlay currentGame;

	public GamePlay getCurrentGame() {
		return currentGame;
	}

	public void setCurrentGame(GamePlay currentGame) {
		this.currentGame = currentGame;
	}
}

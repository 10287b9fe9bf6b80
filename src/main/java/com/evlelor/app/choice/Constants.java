package com.evlelor.app.choice;

//Maintains values of any constants used
//across the different classes.
public class Constants {

	
	/**
	 * Only EASY through HARD are distinct; EXTREME and the button ids reuse the same small
	 * integers.
	 */
	public static final int EASY = 1;
	public static final int MEDIUM = 2;
	public static final int HARD = 3;
	public static final int EXTREME = 3;
	public static final int PLAYBUTTON=1;
	public static final int RULESBUTTON=2;
	public static final int SETTINGSBUTTON=3;
    public static final int PLAYBUTTON1=2;

	
	//settings related constants
	public static final String SETTINGS = "SETTINGS";
	/**
	 * Keys inside the SETTINGS preferences file; NUM_ROUNDS falls back to 30 when absent.
	 */
	public static final String DIFFICULTY = "DIFFICULTY";
	public static final String NUM_ROUNDS = "NUM_ROUNDS";

	//quiz modes: saved by the menu in MY_SHARED_MODENAME under "mode", and the key of the
	//questions and score rows in the database
	public static final String FOURCHOICE = "fourchoice";
	public static final String TWOCHOICE = "twochoice";
}

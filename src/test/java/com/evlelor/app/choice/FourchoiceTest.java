/*
 * Tests the four-choice screen. A full 30-round game runs from the menu into the result screen.
 * Other tests cover Back with No then Yes, the tune following pause and resume, and the ad view's
 * toast. The full game looks up each shown question's answer in the app's own database file, so it
 * can click right or wrong on purpose.
 */
package com.evlelor.app.choice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

public class FourchoiceTest extends AppTest {

	/**
	 * The option buttons, searched in this order.
	 */
	private static final int[] OPTIONS = { R.id.opt1, R.id.opt2, R.id.opt3, R.id.opt4 };

	@Test
	public void quizPlayedToItsResult() {
		// Built from the menu's intent, so the four-choice mode is already saved for the result
		// screen.
		Fourchoice quiz = Robolectric.buildActivity(Fourchoice.class, fromMenu(R.id.butn1)).setup().get();
		assertEquals("Remaining Questions =30", ((TextView) quiz.findViewById(R.id.timer1)).getText().toString());
		// A second, read-only connection to the file the screen created during setup.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(quiz.getDatabasePath("questionsDb").getPath(), null, SQLiteDatabase.OPEN_READONLY);
		for (int n = 0; n < 30; n++) {
			// The first 20 rounds are answered right and the last 10 wrong, giving a score of 20
			// of 30.
			boolean right = n < 20;
			String answer = answerOf(db, ((TextView) quiz.findViewById(R.id.textView1)).getText().toString());
			for (int id : OPTIONS) {
				Button option = (Button) quiz.findViewById(id);
				// Clicks the first button whose match with the answer equals right: the answer in
				// a right round, any other option in a wrong one.
				if (option.getText().toString().equals(answer) == right) {
					option.performClick();
					break;
				}
			}
			AlertDialog dialog = latestDialog();
			assertEquals(right ? "You are Right...!!!" : "You are Wrong...!!!", shadowOf(dialog).getTitle().toString());
			// Ok plus idling is what moves the screen to the next question.
			press(dialog, AlertDialog.BUTTON_POSITIVE);
		}
		db.close();
		// After the 30th Ok the screen starts ResultActivity with the score and round extras.
		Intent result = shadowOf(quiz).getNextStartedActivity();
		assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
		assertEquals(20, result.getIntExtra("score", -1));
		assertEquals(30, result.getIntExtra("totalrounds", -1));

		ResultActivity page = Robolectric.buildActivity(ResultActivity.class, result).setup().get();
		assertEquals("You got 20 / 30", ((TextView) page.findViewById(R.id.scoretxt)).getText().toString());
		// 66 percent is the 60 to 79 band: the stored four-choice count for it goes up by one
		assertEquals(0, page.i);
		assertEquals(0, page.j);
		assertEquals(1, page.k);
		// Continue returns to the menu.
		page.findViewById(R.id.continueBtn).performClick();
		assertEquals(Select.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Matches the exact question text within four-choice rows; when texts repeat, the first row's
	 * answer is used.
	 */
	private static String answerOf(SQLiteDatabase db, String question) {
		Cursor c = db.rawQuery("SELECT answer FROM questions WHERE mode = ? AND question = ?", new String[] { Constants.FOURCHOICE, question });
		assertTrue(question, c.moveToFirst());
		String answer = c.getString(0);
		c.close();
		return answer;
	}

	@Test
	public void backAsksBeforeLeavingTheQuiz() {
		Fourchoice quiz = Robolectric.buildActivity(Fourchoice.class).setup().get();
		// No closes only the dialog, so the screen keeps running.
		pressBack(quiz);
		press(latestDialog(), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(quiz.isFinishing());
		backAndYesLeadsTo(quiz, Select.class);
	}

	@Test
	public void tunePausesAndResumesWithTheScreen() throws Exception {
		ActivityController<Fourchoice> controller = Robolectric.buildActivity(Fourchoice.class).setup();
		// setup alone has the tune playing.
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(tuneOf(controller.get().mus)).getState());
		tuneFollowsTheScreen(controller, controller.get().mus);
	}

	@Test
	public void tapOnTheAdViewShowsItsToast() {
		Fourchoice quiz = Robolectric.buildActivity(Fourchoice.class).setup().get();
		// The stub AdView reports the click to the listener the screen set, which shows the toast.
		quiz.findViewById(R.id.myAdview).performClick();
		assertEquals("Ad Clicked", ShadowToast.getTextOfLatestToast());
	}
}

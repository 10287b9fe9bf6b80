/*
 * Plays the picture quiz from the menu to its result. Each round picks right or wrong by asking
 * the database whether the first picture is the answer. It also checks that a second tap before Ok
 * is ignored, that reopening a finished game restarts it, and the Back dialog.
 */
package com.evlelor.app.choice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TwochoiceTest extends AppTest {

	@Test
	public void quizPlayedToItsResultAndOpenedAgain() {
		Twochoice quiz = Robolectric.buildActivity(Twochoice.class, fromMenu(R.id.butn2)).setup().get();
		assertEquals("Remaining questions =30", ((TextView) quiz.findViewById(R.id.timer)).getText().toString());
		SQLiteDatabase db = SQLiteDatabase.openDatabase(quiz.getDatabasePath("questionsDb").getPath(), null, SQLiteDatabase.OPEN_READONLY);
		for (int n = 0; n < 30; n++) {
			// Rounds 0, 3, and so on to 27 are wrong: 10 wrong and 20 right.
			boolean right = n % 3 != 0;
			// The comparison yields 1 when option1 is the answer and 0 otherwise. The test takes
			// imageView1 to show option1 and imageView2 option2.
			Cursor c = db.rawQuery("SELECT option1 = answer FROM questions WHERE mode = ? AND question = ?",
					new String[] { Constants.TWOCHOICE, ((TextView) quiz.findViewById(R.id.question)).getText().toString() });
			assertTrue(c.moveToFirst());
			boolean firstIsRight = c.getInt(0) == 1;
			c.close();
			// Taps the first picture when its rightness equals the wanted outcome, else the
			// second. For example, wanting wrong when the first is right taps imageView2.
			quiz.findViewById(firstIsRight == right ? R.id.imageView1 : R.id.imageView2).performClick();
			AlertDialog dialog = latestDialog();
			assertEquals(right ? "You are Right...!!!" : "You are Wrong...!!!", shadowOf(dialog).getTitle().toString());
			// a second tap before Ok counts nothing
			quiz.findViewById(R.id.imageView1).performClick();
			// No new dialog was made by the second tap.
			assertSame(dialog, latestDialog());
			press(dialog, AlertDialog.BUTTON_POSITIVE);
		}
		db.close();
		Intent result = shadowOf(quiz).getNextStartedActivity();
		assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
		// 20 right taps out of 30.
		assertEquals(20, result.getIntExtra("score", -1));

		// opened again on the finished game, it starts that game over
		Twochoice again = Robolectric.buildActivity(Twochoice.class).setup().get();
		assertEquals("Remaining questions =30", ((TextView) again.findViewById(R.id.timer)).getText().toString());
		// Round 1 means the restarted game has handed out exactly one question.
		assertEquals(1, ((GameApplication) again.getApplication()).getCurrentGame().getRound());
	}

	@Test
	public void backAsksBeforeLeavingTheQuiz() {
		// Started from the menu so a picture game exists.
		Twochoice quiz = Robolectric.buildActivity(Twochoice.class, fromMenu(R.id.butn2)).setup().get();
		backAndYesLeadsTo(quiz, Select.class);
	}
}

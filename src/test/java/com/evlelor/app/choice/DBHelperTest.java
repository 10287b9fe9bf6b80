/*
 * Builds the real database from the shipped script and checks the data the quizzes rely on. Each
 * mode must have at least 30 rows, four-choice rows four options and picture rows two. Every
 * answer must be among its options, and every picture option must name a drawable.
 */
package com.evlelor.app.choice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

	@Test
	public void eachAnswerIsOneOfItsOptionsAndEveryPictureShips() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		DBHelper db = new DBHelper(context);
		db.createDataBase();
		db.openDataBase();
		List<Question> four = db.getQuestion(100);
		List<Question> two = db.getQuestion(100, Constants.TWOCHOICE);
		// LIMIT is honoured: 4 asked for out of more than 30.
		assertEquals(4, db.getQuestion(4).size());
		// An unknown mode gives an empty list rather than an error.
		assertTrue(db.getscoredetails("").isEmpty());
		// The lists hold plain objects, so they stay usable after close.
		db.close();
		assertTrue(four.size() >= 30);
		assertTrue(two.size() >= 30);
		for (Question q : four) {
			assertEquals(q.getQuestion(), 4, q.getQuestionOptions().size());
			assertTrue(q.getQuestion(), q.getQuestionOptions().contains(q.getAnswer()));
		}
		for (Question q : two) {
			assertEquals(q.getQuestion(), 2, q.getQuestionOptions().size());
			assertTrue(q.getQuestion(), q.getQuestionOptions().contains(q.getAnswer()));
			for (String picture : q.getQuestionOptions()) {
				// getIdentifier returns 0 for an unknown name, so each picture option must be a
				// drawable resource name.
				assertNotEquals(picture, 0, context.getResources().getIdentifier(picture, "drawable", context.getPackageName()));
			}
		}
	}
}

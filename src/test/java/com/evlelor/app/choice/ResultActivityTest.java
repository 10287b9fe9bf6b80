/*
 * Tests the result screen. It checks the static grade-image bands at their edges for 30 rounds. It
 * checks that a top grade is tallied into the picture quiz's stored counts and not added again on
 * recreate, and that Back leads to the splash screen.
 */
package com.evlelor.app.choice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class ResultActivityTest extends AppTest {

	@Test
	public void gradeImageFollowsThePercentageBands() {
		// Each pair sits on either side of an edge. 28/30 is 93.3%, 27/30 is exactly 90% and still
		// excellent, 24/30 is 80%, 23/30 is 76.7%, 18/30 is 60% and 17/30 is 56.7%.
		assertEquals(R.drawable.s_awsome, ResultActivity.getResultImage(28, 30));
		assertEquals(R.drawable.s_excellent, ResultActivity.getResultImage(27, 30));
		assertEquals(R.drawable.s_excellent, ResultActivity.getResultImage(24, 30));
		assertEquals(R.drawable.s_pgood, ResultActivity.getResultImage(23, 30));
		assertEquals(R.drawable.s_pgood, ResultActivity.getResultImage(18, 30));
		assertEquals(R.drawable.s_try, ResultActivity.getResultImage(17, 30));
	}

	@Test
	public void topGradeIsTalliedAndStoredAgainstTheModesCounts() {
		// Pressing the picture quiz button only saves its mode; the started intent is dropped.
		fromMenu(R.id.butn2);
		// 29/30 is 96.7%, in the top band.
		ActivityController<ResultActivity> screen = Robolectric.buildActivity(ResultActivity.class, result(29)).setup();
		ResultActivity page = screen.get();
		assertEquals(R.drawable.s_awsome, shadowOf(((ImageView) page.findViewById(R.id.resultimg)).getDrawable()).getCreatedFromResId());
		assertEquals(1, page.i);
		assertEquals(0, page.j);
		assertEquals(0, page.k);
		// the count is stored once, even when the screen is made again, and the next result adds to it
		screen.recreate();
		// A new screen with a second top result takes the count from 1 to 2.
		assertEquals(2, Robolectric.buildActivity(ResultActivity.class, result(29)).setup().get().i);
	}

	@Test
	public void backAsksBeforeReturningToTheStart() {
		ResultActivity page = Robolectric.buildActivity(ResultActivity.class, result(10)).setup().get();
		backAndYesLeadsTo(page, SplashActivity.class);
	}

	private static Intent result(int score) {
		// Carries the same extras the quiz screens send.
		return new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class).putExtra("score", score).putExtra("totalrounds", 30);
	}
}

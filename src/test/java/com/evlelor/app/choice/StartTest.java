/*
 * Tests the start path. The splash hands over to the menu after its delay, and each menu button
 * starts its screen. The two quiz buttons also save their mode.
 */
package com.evlelor.app.choice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTest {

	@Test
	public void splashOpensTheMenu() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Three seconds of main-looper time passes the 2000 ms delay, so the posted Runnable runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(Select.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		// Checks the menu can be created from the splash's intent.
		Robolectric.buildActivity(Select.class, next).setup();
	}

	@Test
	public void menuButtonsStartTheirScreensAndSaveTheQuizMode() {
		// Each quiz button overwrites the saved mode, so it is read right after each press.
		assertEquals(Fourchoice.class.getName(), fromMenu(R.id.butn1).getComponent().getClassName());
		assertEquals(Constants.FOURCHOICE, savedMode());
		assertEquals(Twochoice.class.getName(), fromMenu(R.id.butn2).getComponent().getClassName());
		assertEquals(Constants.TWOCHOICE, savedMode());
		assertEquals(Players.class.getName(), fromMenu(R.id.butn3).getComponent().getClassName());
	}

	private static String savedMode() {
		// The same preferences file and key that Select writes; null if nothing was saved.
		return RuntimeEnvironment.getApplication().getSharedPreferences("MY_SHARED_MODENAME", Context.MODE_PRIVATE).getString("mode", null);
	}
}

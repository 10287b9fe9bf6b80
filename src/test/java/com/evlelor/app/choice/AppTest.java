/*
 * Base class for the Robolectric screen tests, which inherit its runner. A @Before hook lets every
 * MediaPlayer source prepare. Static helpers drive the menu, dialogs and the Back key, and reach a
 * Bgm's private player by reflection.
 */
package com.evlelor.app.choice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;

import com.music.Bgm;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Host set-up shared by the screen tests, and the steps a user takes on them. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@Before
	public void soundsArePlayable() {
		// Every data source reports a 100 ms clip with no preparation delay. Without registered
		// info, Robolectric's MediaPlayer cannot prepare the app's raw sounds.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
	}

	static MediaPlayer tuneOf(Bgm mus) throws Exception {
		// The field is looked up by its name, so renaming Bgm's player field fails here with
		// NoSuchFieldException.
		Field player = Bgm.class.getDeclaredField("player");
		player.setAccessible(true);
		return (MediaPlayer) player.get(mus);
	}

	/** The screen's tune pauses when the screen pauses and plays again when it resumes. */
	static void tuneFollowsTheScreen(ActivityController<?> screen, Bgm mus) throws Exception {
		MediaPlayer tune = tuneOf(mus);
		// The controller runs the screen's real onPause and onResume, so the asserted states show
		// what those callbacks do to the tune.
		screen.pause();
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(tune).getState());
		screen.resume();
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(tune).getState());
	}

	/** Opens the menu and presses one of its buttons; gives the screen that it starts. */
	static Intent fromMenu(int button) {
		// setup runs create, start and resume. getNextStartedActivity removes the intent from the
		// shadow's queue and gives null when no screen was started.
		Select select = Robolectric.buildActivity(Select.class).setup().get();
		select.findViewById(button).performClick();
		return shadowOf(select).getNextStartedActivity();
	}

	static AlertDialog latestDialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Idling the main looper lets the click's listener and the dialog's dismissal run before
		// the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void pressBack(Activity activity) {
		// Only an up event is sent, with no down event before it.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** Back, then Yes in the exit dialog: the screen closes and opens the given one. */
	static void backAndYesLeadsTo(Activity activity, Class<? extends Activity> next) {
		pressBack(activity);
		press(latestDialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		assertEquals(next.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}

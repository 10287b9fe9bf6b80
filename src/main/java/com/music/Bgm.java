/*
 * Wraps one MediaPlayer built from R.raw.ipl with looping on. start, pause and stop pass straight
 * through, so the owning screen decides when it plays.
 */
package com.music;

import android.content.Context;
import android.media.MediaPlayer;

import com.evlelor.app.choice.R;

/**
 * The background tune, played in a loop.
 */
public class Bgm {

	private final MediaPlayer player;

	public Bgm(Context context) {
		player = MediaPlayer.create(context, R.raw.ipl);
		player.setLooping(true);
	}

	public void start() {
		player.start();
	}

	public void pause() {
		player.pause();
	}

	public void stop() {
		player.stop();
	}
}

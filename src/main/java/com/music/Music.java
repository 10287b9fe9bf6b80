/*
 * Builds a MediaPlayer from a raw resource id, with left and right volumes from 0 to 1. After stop
 * releases the player, this object cannot be started again.
 */
package com.music;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * One sound from res/raw, played once at the given left and right volume.
 */
public class Music {

	private final MediaPlayer player;

	public Music(Context context, int rawId, float left, float right) {
		player = MediaPlayer.create(context, rawId);
		player.setVolume(left, right);
	}

	public void start() {
		player.start();
	}

	/**
	 * Stops the sound and frees its player, since each answer makes a new one.
	 */
	public void stop() {
		player.stop();
		player.release();
	}
}

/*
 * onCreate shows the welcome layout and posts a Runnable on the main thread's Handler. After the
 * delay it starts Select and finishes itself, so Back from the menu does not return here.
 */
package com.evlelor.app.choice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

/**
 * The launcher: shows the welcome screen for a moment, then opens the menu.
 */
public class SplashActivity extends Activity {

	/**
	 * Delay in milliseconds.
	 */
	private static final int SPLASH_TIME = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				startActivity(new Intent(SplashActivity.this, Select.class));
				finish();
			}
		}, SPLASH_TIME);
	}
}

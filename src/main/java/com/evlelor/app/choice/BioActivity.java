/*
 * Each subclass passes an asset file name to the constructor. onCreate inflates the bio layout,
 * gives its WebView a HelloWebViewClient, then loads that name under the android_asset file URL,
 * so the name must be a path relative to the assets folder.
 */
package com.evlelor.app.choice;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * A player's bio screen: that player's page from the assets, shown in the app's own WebView.
 * Each player's screen only names its page.
 */
public abstract class BioActivity extends Activity {

	private final String page;

	protected BioActivity(String page) {
		this.page = page;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bio);
		WebView webView = (WebView) findViewById(R.id.webView1);
		webView.setWebViewClient(new HelloWebViewClient());
		webView.loadUrl("file:///android_asset/" + page);
	}
}

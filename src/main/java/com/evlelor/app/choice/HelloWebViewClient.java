/*
 * Adds nothing to WebViewClient, so it behaves exactly like the base class.
 */
package com.evlelor.app.choice;

import android.webkit.WebViewClient;

public class HelloWebViewClient extends WebViewClient {
		
}

/*
 * Configures a given WebView and returns it: clicked links stay in the view and load progress
 * reaches the activity's window progress bar.
 */
package com.obteto.model;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sets a WebView up to show the devotions page: JavaScript on, links opened in the same view,
 * and the load progress shown by the activity.
 */
public class WebViewHelper {

	public WebView webview(final Activity activity, WebView webView) {
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		webView.setWebChromeClient(new WebChromeClient() {
			public void onProgressChanged(WebView view, int progress) {
				// WebView reports 0 to 100 but setProgress expects up to 10000, so 50 becomes
				// 5000.
				activity.setProgress(progress * 100);
			}
		});
		return webView;
	}
}

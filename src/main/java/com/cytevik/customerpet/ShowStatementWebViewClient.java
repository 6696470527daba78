/*
 * Keeps link navigation inside the statement web view by loading each requested url in it and
 * reporting the url as handled.
 */
package com.cytevik.customerpet;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ShowStatementWebViewClient extends WebViewClient {

	final ShowStatementActivity activity;

	ShowStatementWebViewClient(ShowStatementActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webview, String url) {
		webview.loadUrl(url);
		return true;
	}
}

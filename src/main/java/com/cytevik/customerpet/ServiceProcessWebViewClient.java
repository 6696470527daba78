/*
 * Keeps link navigation inside the service process web view by loading each requested url in it
 * and reporting the url as handled.
 */
package com.cytevik.customerpet;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ServiceProcessWebViewClient extends WebViewClient {

	final ServiceProcessActivity activity;

	ServiceProcessWebViewClient(ServiceProcessActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webview, String url) {
		webview.loadUrl(url);
		return true;
	}
}

/*
 * Opens the page whose address arrives in the Intent's "url" extra in a WebView, fitting it to the
 * screen width at double text size.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class CarouselPictureActivity extends Activity {


	private WebView webView;

	
	private void initWebView() {

		webView = (WebView) findViewById(R.id.Web_carousel_picture);
		WebSettings  setting = webView.getSettings();
		//动态适配手机屏幕大小
		setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		//放大的字体大小200%
		setting.setTextZoom(200);
		setting.setUseWideViewPort(true);
		setting.setLoadWithOverviewMode(true);
		String url = getIntent().getStringExtra("url");
		webView.loadUrl(url);
		// CarouselWebViewClient, given this activity, handles the WebView's page navigation.
		webView.setWebViewClient(new CarouselWebViewClient(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.carousel_picture_info);
		initWebView();
	}


}

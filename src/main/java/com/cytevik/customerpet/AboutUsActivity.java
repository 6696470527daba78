/*
 * Shows the about page in a WebView. onCreate sets the layout first, because initWebView looks the
 * view up by id. It then loads about.html under BaseRequest.baseUrl in a single column at double
 * text size.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cytevik.api.BaseRequest;

/**
 * 关于我们页面，用WebView展示
 */
public class AboutUsActivity extends Activity {
	private WebView webView;
	
	/**
	 * 初始化webview
	 */
	private void initWebView(){
		webView = (WebView) findViewById(R.id.about_us_webView);
		WebSettings settings = webView.getSettings();
        //单列显示
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		//设置文字放大倍数
		settings.setTextZoom(200);
		// Wide viewport with overview mode fits the page width to the screen.
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		//加载url
		webView.loadUrl(BaseRequest.baseUrl + "/" + "picture/about/about.html");
		webView.setWebViewClient(new AboutUsWebViewClient(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_aboutus);
		initWebView();
	}

}

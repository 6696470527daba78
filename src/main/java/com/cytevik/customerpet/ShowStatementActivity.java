/*
 * Shows the account protocol text as a web page loaded from the server into a WebView, with layout
 * and zoom settings chosen for a phone screen.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cytevik.api.BaseRequest;

public class ShowStatementActivity extends Activity {
	private WebView webView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903080);
		initStatementView();
		
	}
	private void initStatementView(){
		webView = (WebView) findViewById(R.id.web_view);
		// A text zoom of 200 doubles the page's text size. Wide viewport plus overview mode makes
		// the page start scaled to the screen width, and SINGLE_COLUMN reflows content to that
		// width.
		WebSettings settings = webView.getSettings();
		/*适应屏幕*/
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		/*改变字体大小*/
		settings.setTextZoom(200);
		/*下面的2条代码是让webview适应屏幕*/
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		/*加载协议文本*/
		webView.loadUrl(BaseRequest.baseUrl + "/" + "picture/accountprotocol/index.html");
		/*设置View*/
		webView.setWebViewClient(new ShowStatementWebViewClient(this));
		
		
	}
	
	
}

/*
 * Shows one of three service-process web pages in a WebView with narrow-column layout. The page is
 * chosen from integer extras on the launching intent.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cytevik.api.BaseRequest;

public class ServiceProcessActivity extends Activity {
	private WebView webView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903078);
		initWebView();
	}
	private void initWebView(){
		//获取是哪个服务界面跳转过来的
		int beautyCar = getIntent().getIntExtra("beauty_car", 0);
		int beautician = getIntent().getIntExtra("beautician", 0);
		int beautyShop = getIntent().getIntExtra("beauty_shop", 0);
		
		webView = (WebView) findViewById(R.id.web_view);
		//适应屏幕
		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		
		// If no extra carries its expected value, no URL is loaded and the WebView stays empty.
		if (beautyCar == 1) {
			
			webView.loadUrl(BaseRequest.baseUrl + "/" + "picture/serviceprocess/car.html");
			
		}else if (beautician == 2) {
			
			webView.loadUrl(BaseRequest.baseUrl + "/" + "picture/serviceprocess/home.html");
			
		}else if (beautyShop == 3) {
			
			webView.loadUrl(BaseRequest.baseUrl + "/" + "picture/serviceprocess/shop.html");
		}
		// The client is attached after loadUrl has been called and gets this activity as its
		// context.
		webView.setWebViewClient(new ServiceProcessWebViewClient(this));
	}
}

/*
 * Displays a single service-guarantee image, fetched by ImageDisplayer from the server's picture
 * path into the layout's ImageView, when the screen is created.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.cytevik.api.BaseRequest;
import com.cytevik.api.ImageDisplayer;

//服务保证的View界面
public class ServicePromiseActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.officical_service_promise_layout);
		showPromiseImage();
	}
	private void showPromiseImage(){
		//官方服务保证
		ImageView imageView = (ImageView) findViewById(R.id.service_promise_official_service_imageView);
		
		ImageDisplayer imageDisplayer = new ImageDisplayer(this);
		// The URL is BaseRequest.baseUrl plus a fixed relative path, so the image follows whatever
		// base the requests use.
		imageDisplayer.display(imageView, BaseRequest.baseUrl + "/" + "picture/sale/activity66.png");
	}
}

/*
 * Routes SplashActivity's messages: code 1000 calls gotoMain, 1001 calls gotoGuide, any other code
 * is ignored, and then the base Handler handling runs.
 */
package com.cytevik.customerpet;

import android.os.Handler;
import android.os.Message;

class SplashHandler extends Handler {

	final SplashActivity activity;
	
	SplashHandler(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1000:
			activity.gotoMain();
			break;

		case 1001:
			activity.gotoGuide();
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}
}

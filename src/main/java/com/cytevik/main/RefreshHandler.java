/*
 * Handler that moves the home banner pager on every message and ignores the message contents.
 */
package com.cytevik.main;

import android.os.Handler;
import android.os.Message;

class RefreshHandler extends Handler {
	final HomeFragment homeFragment;

	RefreshHandler(HomeFragment homeFragment) {
		super();
		this.homeFragment = homeFragment;
	}

	@Override
	public void handleMessage(Message msg) {
		homeFragment.scrollToNextBanner();
	}
}

/*
 * Timer task that advances the home banner index and hands the page change to the fragment's
 * handler.
 */
package com.cytevik.main;

import java.util.TimerTask;

class AutoScrollTask extends TimerTask {
	final HomeFragment homeFragment;

	AutoScrollTask(HomeFragment homeFragment) {
		super();
		this.homeFragment = homeFragment;
	}

	@Override
	public void run() {
		homeFragment.currentPosition = homeFragment.currentPosition + 1;
		homeFragment.refreshHandler.sendEmptyMessage(0);
	}
}

/*
 * Keeps the dot indicator in step with the selected banner and restarts the auto-scroll delay on
 * every page change.
 */
package com.cytevik.main;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.cytevik.customerpet.R;

class BannerPageListener implements OnPageChangeListener {
	final HomeFragment homeFragment;

	/**
	 * Index of the dot that is currently yellow; it starts at 0 to match the first dot that
	 * MainPageCallback colours yellow.
	 */
	private int currentDot;

	BannerPageListener(HomeFragment homeFragment) {
		super();
		this.homeFragment = homeFragment;
		currentDot = 0;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Cancelling and rescheduling means the next automatic move comes a full four seconds
		// after any page change, whether manual or automatic.
		homeFragment.autoScrollTimer.cancel();
		homeFragment.currentPosition = position;
		homeFragment.dotViews.get(currentDot).setImageResource(R.drawable.dots_grey_2x);
		homeFragment.dotViews.get(position).setImageResource(R.drawable.dots_yellow_2x);
		currentDot = position;
		homeFragment.startAutoScroll();
	}
}

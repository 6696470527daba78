/*
 * Pager adapter that serves prebuilt banner views from a list shared with HomeFragment, which
 * MainPageCallback fills before calling notifyDataSetChanged.
 */
package com.cytevik.main;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
	final HomeFragment homeFragment;

	/**
	 * Holds the same list object as HomeFragment.bannerViews, so views added there show up here.
	 */
	private List<View> bannerViews;

	public BannerPagerAdapter(HomeFragment homeFragment, List views) {
		super();
		this.homeFragment = homeFragment;
		this.bannerViews = views;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(bannerViews.get(position));
	}

	@Override
	public int getCount() {
		return bannerViews.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Each view is attached when the pager asks for it, and it gets a click listener bound to
		// its page position.
		container.addView(bannerViews.get(position), 0);
		bannerViews.get(position).setOnClickListener(new BannerItemClickListener(this, position));
		return bannerViews.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The view itself is the page key returned by instantiateItem, so an identity comparison
		// is enough.
		return view == object;
	}
}

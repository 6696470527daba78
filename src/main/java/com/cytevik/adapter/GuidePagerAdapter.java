/*
 * Serves a fixed list of prebuilt views to a ViewPager. instantiateItem adds the view at a
 * position to the container and returns that view as the page key, which isViewFromObject compares
 * by identity. destroyItem removes the view again.
 */
package com.cytevik.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.cytevik.customerpet.MainActivity;

import java.util.List;

/**
 * One guide page per view. A tap on the last page marks the guide as seen (first_pref/isFirstIn,
 * the flag SplashActivity reads), opens MainActivity and closes the guide.
 */
public class GuidePagerAdapter extends PagerAdapter {
	private List<View> pageViews;
	private Activity activity;

	public GuidePagerAdapter(List<View> pageViews, Activity activity) {
		super();
		this.pageViews = pageViews;
		this.activity = activity;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Looks the view up by position, so the list must not change while the pager uses it.
		container.removeView(pageViews.get(position));
	}

	@Override
	public int getCount() {
		return pageViews != null ? pageViews.size() : 0;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View page = pageViews.get(position);
		// Index 0 puts the page first among the container's children, but the pager matches pages
		// through isViewFromObject, not by child order.
		container.addView(page, 0);
		// Only the last page gets the listener, and with a single page that page is also the last.
		if (position == pageViews.size() - 1) {
			page.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startMain();
				}
			});
		}
		return page;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	void startMain() {
		// commit writes synchronously, so the flag is stored before MainActivity starts.
		activity.getSharedPreferences("first_pref", Context.MODE_PRIVATE).edit()
				.putBoolean("isFirstIn", false).commit();
		activity.startActivity(new Intent(activity, MainActivity.class));
		// Finishing the guide means Back from MainActivity does not return to it.
		activity.finish();
	}
}

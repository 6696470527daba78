/*
 * Three-page intro pager with a row of indicator dots. initPager inflates three layouts and hands
 * them to GuidePagerAdapter. initIndicators must run after it, because it sizes the dot array from
 * pageViews. The dot for the current page is disabled and all the others enabled. onPageSelected
 * moves that state through selectIndicator.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cytevik.adapter.GuidePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity implements OnPageChangeListener {
	private ViewPager viewPager;
	private List<View> pageViews;
	private GuidePagerAdapter pagerAdapter;
	private ImageView[] indicators;
	
	/**
	 * Index of the page whose dot is disabled; it starts at 0 in initIndicators.
	 */
	private int currentPage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide_activity);

		initPager();
		initIndicators();
	}

	private void initPager(){
		LayoutInflater inflater=LayoutInflater.from(this);
		pageViews=new ArrayList<View>();
		pageViews.add(inflater.inflate(R.layout.guide_0_activity,null));
		pageViews.add(inflater.inflate(R.layout.guide_1_activity,null));
		pageViews.add(inflater.inflate(R.layout.guide_2_activity,null));
		pagerAdapter=new GuidePagerAdapter(pageViews,this);
		viewPager=(ViewPager)findViewById(R.id.vp_guide);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(this);
	}

	private void selectIndicator(int page){
		// Ignores out-of-range pages and re-selection of the current page. For example, moving
		// from page 0 to page 2 disables dot 2, re-enables dot 0, and sets currentPage to 2.
		if(page<0 || page>pageViews.size()-1 || currentPage==page){
			return;
		}

		indicators[page].setEnabled(false);
		indicators[currentPage].setEnabled(true);

		currentPage=page;
	}

	private void initIndicators(){
		LinearLayout indicatorLayout=(LinearLayout)findViewById(R.id.ll_indicator);
		indicators=new ImageView[pageViews.size()];
		for(int i=0;i<pageViews.size();i++){
			// Relies on ll_indicator having at least three children, and on the first three being
			// ImageViews.
			indicators[i]=(ImageView)indicatorLayout.getChildAt(i);
			indicators[i].setEnabled(true);
		}
		currentPage=0;
		indicators[currentPage].setEnabled(false);
	}

	/**
	 * Only page selection matters here, so the scroll callbacks are left empty.
	 */
	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int page) {
		selectIndicator(page);
	}
}

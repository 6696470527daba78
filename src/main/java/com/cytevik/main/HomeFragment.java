/*
 * Home screen fragment that shows a server-fed banner carousel with dot indicators, plus buttons
 * that open the service screens. onActivityCreated measures the screen width and calls initView,
 * which wires the buttons, starts the loading animation and sends the home-data request. That
 * request's MainPageCallback fills bannerViews and dotViews. While the fragment is resumed, a
 * java.util.Timer fires AutoScrollTask every four seconds; the task bumps currentPosition and
 * messages refreshHandler, whose handleMessage calls scrollToNextBanner to move the pager.
 * BannerPageListener shares currentPosition and dotViews with these classes and restarts the timer
 * on each page change.
 */
package com.cytevik.main;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ant.liao.GifImageType;
import com.ant.liao.GifView;
import com.cytevik.customerpet.BeautyActivity;
import com.cytevik.customerpet.HotelActivity;
import com.cytevik.customerpet.R;
import com.cytevik.customerpet.ServicePromiseActivity;
import com.cytevik.customerpet.SicknessActivity;
import com.cytevik.customerpet.SuperiorActivity;
import com.cytevik.api.AllThemeRequest;
import com.cytevik.util.Navigator;
import com.cytevik.view.NavigationView;
import com.cytevik.vo.MainPageListVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 首页：轮播图及各项服务入口
 * 
 */
public class HomeFragment extends Fragment implements OnClickListener {
	LinearLayout dotContainer, beautyButton, hotelButton, servicePromiseButton,
			sicknessButton, superiorButton;
	ViewPager bannerPager;
	int[] bannerResIds = { R.drawable.rotate_home_banner1,
			R.drawable.rotate_home_banner3, R.drawable.rotate_home_banner2,
			R.drawable.rotate_home_banner5, R.drawable.rotate_home_banner4 };
	/**
	 * Index of the banner to show; AutoScrollTask increments it, and scrollToNextBanner wraps it
	 * to 0 once it reaches the banner count.
	 */
	int currentPosition = 0;
	/**
	 * Replaced on each startAutoScroll because a cancelled Timer cannot schedule new tasks.
	 */
	Timer autoScrollTimer;
	/**
	 * Set to true by startAutoScroll and to false by stopAutoScroll.
	 */
	boolean autoScrolling;
	List<ImageView> dotViews;
	List<View> bannerViews;
	BannerPagerAdapter bannerAdapter;
	TimerTask autoScrollTask;
	GifView gifView;
	/**
	 * The parsed home response is kept here so BannerItemClickListener can read each picture's
	 * redirect path.
	 */
	MainPageListVo mainPageData;
	private NavigationView navigationView;
	OnClickListener navigationClickListener = new NavigationClickListener(this);

	LinearLayout.LayoutParams dotLayoutParams;
	private int screenWidth;

	/**
	 * 获取首页数据
	 */
	private void requestHomeData() {
		// The loading animation plays until MainPageCallback hides it on the first returned
		// picture.
		gifView.showAnimation();
		AllThemeRequest request = new AllThemeRequest();
		request.send(new MainPageCallback(this));
	}

	public void initView() {
		dotContainer = (LinearLayout) getView().findViewById(
				R.id.home_dots_container);
		beautyButton = (LinearLayout) getView().findViewById(
				R.id.fosterhome_button);
		hotelButton = (LinearLayout) getView().findViewById(
				R.id.hotel_name);
		servicePromiseButton = (LinearLayout) getView().findViewById(
				R.id.mainpage_service_promise);
		sicknessButton = (LinearLayout) getView().findViewById(
				R.id.mainpage_sickness_button);
		superiorButton = (LinearLayout) getView().findViewById(
				R.id.mainpage_superior_button);
		navigationView = (NavigationView) getView().findViewById(R.id.main_navigation_view);
		navigationView.setClickOther(navigationClickListener);
		hotelButton.setOnClickListener(this);
		beautyButton.setOnClickListener(this);
		servicePromiseButton.setOnClickListener(this);
		sicknessButton.setOnClickListener(this);
		superiorButton.setOnClickListener(this);

		bannerPager = (ViewPager) getView().findViewById(R.id.home_banner_pager);
		gifView = (GifView) getView().findViewById(R.id.gif_view);
		gifView.setGifImage(R.drawable.load);
		gifView.setGifImageType(GifImageType.COVER);
		// The animation is drawn as wide as the screen, which onActivityCreated measures before it
		// calls initView.
		gifView.setShowDimension(screenWidth, 400);
		requestHomeData();
		dotViews = new ArrayList<ImageView>();
		bannerViews = new ArrayList<View>();
		bannerAdapter = new BannerPagerAdapter(this, bannerViews);
		bannerPager.setAdapter(bannerAdapter);
		// Page changes recolour the dots and restart the auto-scroll timer.
		bannerPager.setOnPageChangeListener(new BannerPageListener(this));
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		screenWidth = getActivity().getWindowManager().getDefaultDisplay()
				.getWidth();
		initView();
	}

	@Override
	public void onClick(View v) {
		// Four buttons go through Navigator.skipPage; the service promise button starts its
		// activity with a plain intent.
		switch (v.getId()) {
		case R.id.fosterhome_button:
			new Navigator(getActivity()).skipPage(getActivity(), BeautyActivity.class);
			break;
		case R.id.mainpage_sickness_button:
			new Navigator(getActivity()).skipPage(getActivity(), SicknessActivity.class);
			break;
		case R.id.mainpage_service_promise:
			Intent servicePromiseIntent = new Intent(getActivity(),
					ServicePromiseActivity.class);
			this.getActivity().startActivity(servicePromiseIntent);
			break;
		case R.id.mainpage_superior_button:
			new Navigator(getActivity()).skipPage(getActivity(), SuperiorActivity.class);
			break;
		case R.id.hotel_name:
			new Navigator(getActivity()).skipPage(getActivity(), HotelActivity.class);
			break;
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_main, container,
				false);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stops the timer so no scroll messages are sent while the fragment is paused.
		stopAutoScroll();
	}

	@Override
	public void onResume() {
		// 开启新线程播放图片
		super.onResume();
		// Reapplies the stored position without animation before the timer restarts.
		scrollToNextBanner();
		startAutoScroll();
	}

	final void scrollToNextBanner() {
		// Wraps past the last banner. With five banners, a task that moves currentPosition from 4
		// to 5 lands here and resets it to 0, so the first banner shows again.
		if (currentPosition == bannerViews.size()) {
			currentPosition = 0;
		}
		// Passing false moves straight to the page without a scroll animation.
		bannerPager.setCurrentItem(currentPosition, false);
	}

	final void startAutoScroll() {
		autoScrolling = true;
		// 开启新线程播放图片
		autoScrollTimer = new Timer();
		autoScrollTask = new AutoScrollTask(this);
		// The task first runs after 4000 ms and then every 4000 ms, on the timer's own thread.
		autoScrollTimer.schedule(autoScrollTask, 4000, 4000);
	}

	private void stopAutoScroll() {
		autoScrolling = false;
		autoScrollTimer.cancel();
	}

	/**
	 * Receives AutoScrollTask's messages so the pager is moved from the handler's thread rather
	 * than from the timer thread.
	 */
	Handler refreshHandler = new RefreshHandler(this);

}

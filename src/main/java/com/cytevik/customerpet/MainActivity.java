/*
 * Main tab host. Four RadioButtons switch fragments inside home_container. Every tab except home
 * requires login: a logged-out tap opens LoginActivity and sets that tab's pending flag instead of
 * switching. onCreate runs the update check, registers one receiver for two broadcast actions,
 * publishes static references, builds the views and starts location. A banner is shown until it is
 * tapped, and the tap is stored in first_pref.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.cytevik.application.PetApplication;
import com.cytevik.main.HomeFragment;
import com.cytevik.main.MineFragment;
import com.cytevik.main.OrderListFragment;
import com.cytevik.main.SettingsFragment;
import com.cytevik.util.Navigator;
import com.stats.agent.StatsInitializer;
import com.umeng.update.UmengUpdateAgent;

public class MainActivity extends Activity implements OnClickListener {
	/**
	 * Set in onCreate to the latest MainActivity.
	 */
	static Activity currentActivity;
	RadioButton homeTabButton, orderTabButton, settingsTabButton, profileTabButton;
	RadioButton[] tabButtons;
	PetApplication app;

	/**
	 * Each pending flag is true when its tab was tapped while logged out, and false after a
	 * logged-in tap on that tab.
	 */
	boolean pendingOrderTabLogin;
	boolean pendingSettingsTabLogin;
	boolean pendingProfileTabLogin;
	/**
	 * Shared index into tabButtons, both icon arrays, tabFragments and loadedFragments: 0 home, 1
	 * order list, 2 mine, 3 settings.
	 */
	int currentTab;
	Fragment[] tabFragments;
	/**
	 * Entry i stays null until tab i is first selected through setSelectTab.
	 */
	Fragment[] loadedFragments;
	Fragment currentFragment;
	Drawable homeTabSelectedIcon, homeTabIcon,
	orderTabSelectedIcon, settingsTabSelectedIcon, profileTabSelectedIcon,
	orderTabIcon, settingsTabIcon, profileTabIcon;
	Drawable[] selectedTabIcons,unselectedTabIcons;
	boolean isFirstStart = false;
	private ImageView firstStartBanner;
	private SharedPreferences preferences;
	private MainBroadcastReceiver receiver;
	private static MainActivity instance;
	private boolean hasNewVersion;
	private LocationClient locationClient;
	/**
	 * The same OrderListFragment instance as tabFragments[1], kept separately so the order tab can
	 * refresh its data.
	 */
	private OrderListFragment refreshableFragment;

	private void startLocation() {
		// The location listener is registered before start(), so it is in place when results begin
		// to arrive. requestLocation then asks for a fix straight away.
		this.locationClient = new LocationClient(this);

		LocationClientOption option = new LocationClientOption();
		// 设置定位模式
		option.setLocationMode(LocationMode.Hight_Accuracy);

		// 设置坐标类型
		option.setCoorType("gcj02");
		// 设置扫描间隔
		option.setScanSpan(0);
		// 设置是否需要地址信息
		option.setIsNeedAddress(true);
		// 设置是否打开gps进行定位
		option.setOpenGps(true);
		option.setLocationNotify(true);
		option.setIgnoreKillProcess(true);
		// 设置 LocationClientOption
		this.locationClient.setLocOption(option);

		// 注册 LocationListener监听器
		MainLocationListener locationListener = new MainLocationListener(this);
		this.locationClient.registerLocationListener(locationListener);

		// 启动定位
		this.locationClient.start();

		// 主动请求一次定位
		locationClient.requestLocation();
	}

	/**
	 * Returns the last MainActivity that ran onCreate, or null if none has.
	 */
	public static MainActivity getInstance() {
		return MainActivity.instance;
	}

	public void initView() {
		// isFirstStart defaults to true when the key is missing, so a fresh install shows the
		// banner.
		this.preferences = this.getSharedPreferences("first_pref", Context.MODE_PRIVATE);
		this.isFirstStart = this.preferences.getBoolean("isFirstStart", true);
		this.hasNewVersion = this.preferences.getBoolean("isHaveNewVersion", false);
		app = (PetApplication) getApplication();
		profileTabButton = (RadioButton) findViewById(R.id.profile_tab);
		orderTabButton = (RadioButton) findViewById(R.id.order_tab);
		settingsTabButton = (RadioButton) findViewById(R.id.orders_tab);
		homeTabButton = (RadioButton) findViewById(R.id.home_tab);

		this.firstStartBanner = (ImageView) this.findViewById(R.id.first_start_banner);
		this.firstStartBanner.setOnClickListener(this);

		profileTabButton.setOnClickListener(this);
		orderTabButton.setOnClickListener(this);
		settingsTabButton.setOnClickListener(this);
		homeTabButton.setOnClickListener(this);

		homeTabIcon = getResources().getDrawable(R.drawable.home_unselected);
		homeTabSelectedIcon = getResources().getDrawable(
				R.drawable.home_selected);
		orderTabIcon = getResources().getDrawable(R.drawable.feifei_unselected);
		settingsTabIcon = getResources().getDrawable(R.drawable.order_unselected);
		profileTabIcon = getResources().getDrawable(R.drawable.my_unselected);
		orderTabSelectedIcon = getResources().getDrawable(R.drawable.feifei_selected);
		settingsTabSelectedIcon = getResources().getDrawable(R.drawable.order_selected);
		profileTabSelectedIcon = getResources().getDrawable(R.drawable.my_selected);
		// All three arrays use the order home, order, profile, settings, which matches the indices
		// passed to setSelectTab in onClick.
		unselectedTabIcons = new Drawable[] { this.homeTabIcon,this.orderTabIcon, this.profileTabIcon, this.settingsTabIcon };
		selectedTabIcons = new Drawable[] { this.homeTabSelectedIcon,this.orderTabSelectedIcon, this.profileTabSelectedIcon, this.settingsTabSelectedIcon };
		tabButtons = new RadioButton[] { homeTabButton, orderTabButton,profileTabButton, settingsTabButton };
		// The starting home fragment is added directly, not through setSelectTab, so currentTab is
		// set to 0 below to match.
		currentFragment = new HomeFragment();
		this.getFragmentManager().beginTransaction().add(R.id.home_container, this.currentFragment).commit();
		loadedFragments = new Fragment[4];
		this.refreshableFragment = new OrderListFragment();
		tabFragments = new Fragment[] { new HomeFragment(),this.refreshableFragment, new MineFragment(),new SettingsFragment() };
		currentTab = 0;
		if (!isFirstStart) {
			firstStartBanner.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.home_tab) {
			this.setSelectTab(0);
		}
		if (v.getId() == R.id.order_tab) {
			if (!app.isLogin()) {
				new Navigator(this).skipPage(this, LoginActivity.class);
				this.pendingOrderTabLogin = true;
			} else {
				this.pendingOrderTabLogin = false;
				// Refreshes only when the fragment is already added, which means the order tab has
				// been shown before; on the first visit setSelectTab adds it instead.
				if (refreshableFragment != null
						&& this.refreshableFragment.isAdded()) {
					this.refreshableFragment.onFreshData();
				}
				this.setSelectTab(1);
			}
		}
		if (v.getId() == R.id.profile_tab) {
			if (!app.isLogin()) {
				new Navigator(this).skipPage(this, LoginActivity.class);
				this.pendingProfileTabLogin = true;
			} else {
				this.pendingProfileTabLogin = false;
				this.setSelectTab(2);
			}

		}

		if (v.getId() == R.id.first_start_banner) {
			// Written with commit, so the flag is saved before the banner hides and it will not
			// appear on the next start.
			Editor editor = this.preferences.edit();
			editor.putBoolean("isFirstStart", false);
			editor.commit();
			this.firstStartBanner.setVisibility(View.GONE);
		}
		if (v.getId() == R.id.orders_tab) {
			if (!app.isLogin()) {
				new Navigator(this).skipPage(this, LoginActivity.class);
				pendingSettingsTabLogin = true;

			} else {
				pendingSettingsTabLogin = false;
				this.setSelectTab(3);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.update(this);
		// 记录当前Activity
		currentActivity = this;
		// 注册广播
		this.receiver = new MainBroadcastReceiver(this);
		// One receiver is registered for both actions; the single unregisterReceiver in onDestroy
		// removes both registrations.
		IntentFilter filter = new IntentFilter("com.cytevik.customerpet");
		IntentFilter exitFilter = new IntentFilter(
				"com.cytevik.customerpet.exit.enter");
		registerReceiver(this.receiver, filter);
		registerReceiver(this.receiver, exitFilter);
		MainActivity.instance = this;
		this.initView();
		this.startLocation();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(this.receiver);
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatsInitializer.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatsInitializer.onResume(this);
	}

	@Override
	protected void onStop() {
		// Location updates stop whenever the activity is no longer visible.
		locationClient.stop();
		super.onStop();
	}

	/**
	 * Does nothing if the tab is already current. Otherwise it greys the old button (#919292),
	 * resets its bottom icon and hides its fragment. It then colours the new button #fd887f and
	 * shows the new fragment. For example, the first switch from 0 to 3 adds SettingsFragment
	 * hidden and then shows it; a later switch to 3 only shows the cached instance.
	 */
	public void setSelectTab(int selectedTabIndex) {
		if (currentTab != selectedTabIndex) {
			RadioButton tab = tabButtons[currentTab];
			tab.setTextColor(Color.parseColor("#919292"));
			tab.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
					unselectedTabIcons[currentTab]);
			// commitAllowingStateLoss lets a tab switch go through even after the activity's state
			// has been saved, instead of throwing.
			getFragmentManager().beginTransaction().hide(currentFragment).commitAllowingStateLoss();
			currentTab = selectedTabIndex;
			tab = tabButtons[currentTab];
			tab.setTextColor(Color.parseColor("#fd887f"));
			tab.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
					selectedTabIcons[currentTab]);
			if (loadedFragments[currentTab] == null) {
				loadedFragments[currentTab] = tabFragments[currentTab];
				// A fragment is added and hidden in one transaction, so every fragment shown by
				// the next transaction is already attached.
				getFragmentManager().beginTransaction().add(R.id.home_container, loadedFragments[currentTab]).hide(loadedFragments[currentTab]).commitAllowingStateLoss();
			}
			currentFragment = loadedFragments[selectedTabIndex];
			getFragmentManager().beginTransaction().show(currentFragment).commitAllowingStateLoss();
		}
	}
}

/*
 * Splash screen that starts a version check and, after three seconds, routes to either the guide
 * or the main screen. The isFirstIn preference picks the delayed message code, and SplashHandler
 * receives the message. gotoMain and gotoGuide each start their screen and finish this one.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import com.cytevik.api.VersionRequest;
import com.cytevik.vo.UpdateVersionVo;

public class SplashActivity extends Activity {
	SharedPreferences prefs;
	UpdateVersionVo updateVersion;
	boolean isFirstIn = false;
	/**
	 * Delayed routing messages are posted to this handler, and onDestroy clears them.
	 */
	private Handler handler = new SplashHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_splash);
		initAndRoute();
	}

	@Override
	protected void onDestroy() {
		// A splash left during the wait (Back) opens no screen afterwards.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	private void initAndRoute() {
		updateVersion = new UpdateVersionVo();
		// 获取SharedPreferences对象
		// The flag is only read in this class and is never written back here.
		prefs = getSharedPreferences("first_pref", MODE_PRIVATE);
		// 取得相应的之，如果没有该值，说明还未写入，用true作为默认值
		isFirstIn = prefs.getBoolean("isFirstIn", true);
		// The version check is sent before the delay starts, so its response may arrive while the
		// splash is still showing.
		sendUpdateVersionRequest();
		if (!isFirstIn) {
			// 3秒后发送消息跳转到MainActivity
			handler.sendEmptyMessageDelayed(1000, 3000);
		} else {
			// Both branches wait the same 3000 ms and differ only in the message code.
			handler.sendEmptyMessageDelayed(1001, 3000);
		}
	}
	boolean hasNewVersion;
	final void gotoMain() {
		// 跳转到主界面
		Intent intent = new Intent(SplashActivity.this, MainActivity.class);
		startActivity(intent);
		// finish() removes the splash, so Back from the next screen does not return to it.
		finish();
	}

	final void gotoGuide() {
		// 跳转到引导界面
		Intent intent = new Intent(SplashActivity.this, GuideActivity.class);
		startActivity(intent);
		finish();
	}
	public void sendUpdateVersionRequest() {
		// 获取当前应用的版本代码
		try {
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
			int versionCode=info.versionCode;
			VersionRequest versionRequest = new VersionRequest();
			// The installed app's version code is handed to the callback together with this
			// activity.
			versionRequest.send(new VersionCheckCallback(this, versionCode));
		} catch (PackageManager.NameNotFoundException e) {
			// If the lookup fails, no version request is sent, but routing still happens because
			// the delayed message is posted afterwards regardless.
			e.printStackTrace();
		}
	}
}

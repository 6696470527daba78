/*
 * Decides on the splash screen whether a newer app build exists: the parsed reply is stored on
 * SplashActivity, and on result 0 its androidversion string is compared with the local version
 * code, with the outcome written to hasNewVersion and saved under the isHaveNewVersion preference
 * key.
 */
package com.cytevik.customerpet;

import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.vo.UpdateVersionVo;

class VersionCheckCallback implements ResultCallback {

	final SplashActivity activity;
	private final int localVersionCode;
	
	VersionCheckCallback(SplashActivity activity, int localVersionCode) {
		this.activity = activity;
		this.localVersionCode = localVersionCode;
	}

	@Override
	public void onFailure(String reason) {
	}

	@Override
	public void onSuccess(String content) {
		activity.updateVersion = JSON.parseObject(content,
				UpdateVersionVo.class);
		if (activity.updateVersion.getResult() == 0) {
			SharedPreferences.Editor editor = activity.prefs.edit();
			// For example, server "12" with local 11 gives true, while equal or lower gives false;
			// a non-numeric string makes parseInt throw NumberFormatException.
			if (Integer.parseInt(activity.updateVersion.getAndroidversion()) > localVersionCode) {
				activity.hasNewVersion = true;
				editor.putBoolean("isHaveNewVersion", activity.hasNewVersion);
			} else {
				activity.hasNewVersion = false;
				editor.putBoolean("isHaveNewVersion", activity.hasNewVersion);
				
			}
			// commit writes the preference synchronously on the calling thread.
			editor.commit();
		} 
	}

}

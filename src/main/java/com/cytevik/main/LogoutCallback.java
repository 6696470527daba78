/*
 * Handles the logout response. On a zero result it clears the saved user name and password,
 * broadcasts an exit intent and shows a success toast.
 */
package com.cytevik.main;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.util.UserPrefs;
import com.cytevik.vo.BaseData;

class LogoutCallback implements ResultCallback {
	final SettingsFragment settingsFragment;

	LogoutCallback(SettingsFragment settingsFragment) {
		super();
		this.settingsFragment = settingsFragment;
	}

	@Override
	public void onFailure(String errorMessage) {
	}

	@Override
	public void onSuccess(String response) {
		BaseData logoutVo = JSONObject.parseObject(response, BaseData.class);
		// A non-zero result leaves the stored credentials and the screen unchanged.
		if (logoutVo.getResult() == 0) {
			UserPrefs.saveUserName("");
			UserPrefs.saveUserPassword("");
			// The commit persists the two cleared values before the exit broadcast goes out.
			UserPrefs.commit();
			Intent exitIntent = new Intent(
					"com.cytevik.customerpet.exit.enter");
			settingsFragment.getActivity().sendBroadcast(exitIntent);
			ToastUtil toastUtil = new ToastUtil(settingsFragment.getActivity());
			toastUtil.showToast("退出成功");
		}
	}
}

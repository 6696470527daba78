/*
 * Handles the registration reply. Result 0 saves the phone and password, marks the app logged in,
 * loads animal types and closes the screen. Any other result, or a failure, marks the app logged
 * out and shows a message.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.util.UserPrefs;
import com.cytevik.vo.BaseData;

class RegisterCallback implements ResultCallback {

	final RegisterSubmitClickListener owner;
	private final String phone;
	private final String password;

	RegisterCallback(RegisterSubmitClickListener owner, String phone, String password) {
		this.owner = owner;
		this.phone = phone;
		this.password = password;
	}

	@Override
	public void onFailure(String code) {
		owner.activity.app.setLogin(false);
		new ToastUtil(owner.activity).showToast("注册失败，请稍后重试");
	}

	@Override
	public void onSuccess(String result) {
		BaseData baseData = JSON.parseObject(result, BaseData.class);
		if (baseData.getResult() == 0) {
			new ToastUtil(owner.activity).showToast("注册成功");
			UserPrefs.saveUserName(phone);
			UserPrefs.saveUserPassword(password);
			// Both credentials are saved before the single commit call.
			UserPrefs.commit();
			owner.activity.app.setLogin(true);
			owner.activity.app.GetAnimalType();
			owner.activity.finish();
		} else {
			owner.activity.app.setLogin(false);
			new ToastUtil(owner.activity).showToast(baseData.getErrormsg());
		}
	}

}

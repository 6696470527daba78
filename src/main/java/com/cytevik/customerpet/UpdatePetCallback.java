/*
 * Handles the reply to editing an existing pet from AddLovePetActivity. On result 0 it sets the
 * static petSaved flag, shows a success message, returns RESULT_OK to the caller and finishes;
 * other results show the server error, and a failure shows a fixed retry message.
 */
package com.cytevik.customerpet;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.BaseData;

class UpdatePetCallback implements ResultCallback {

	final AddLovePetActivity activity;

	UpdatePetCallback(AddLovePetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(String reason) {
		new ToastUtil(activity).showToast("修改失败，请稍后重试");
	}

	@Override
	public void onSuccess(String content) {
		BaseData baseData = JSON.parseObject(content, BaseData.class);
		if (baseData.getResult() == 0) {
			// petSaved is static, so the flag is shared by every AddLovePetActivity instance.
			AddLovePetActivity.petSaved = true;
			new ToastUtil(activity).showToast("修改成功");
			// setResult must come before finish so the caller gets RESULT_OK in onActivityResult.
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		} else {
			new ToastUtil(activity).showToast(baseData.getErrormsg());
		}
	}
}

/*
 * Handles the reply to an add-pet request from AddLovePetActivity: a failed request shows a fixed
 * retry message, and a parsed reply with result 0 sets the static petSaved flag, shows a success
 * message and closes the activity, while any other result shows the server's errormsg.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.BaseData;

class AddPetCallback implements ResultCallback {

	final AddLovePetActivity activity;

	AddPetCallback(AddLovePetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(String reason) {
		new ToastUtil(activity).showToast("添加失败，请稍后重试");
	}

	@Override
	public void onSuccess(String content) {
		BaseData baseData = JSON.parseObject(content, BaseData.class);
		// Result 0 is the success code; petSaved is set before finish() so the flag is already
		// true when the activity closes.
		if (baseData.getResult() == 0) {
			AddLovePetActivity.petSaved = true;
			new ToastUtil(activity).showToast("添加成功");
			activity.finish();
		} else {
			new ToastUtil(activity).showToast(baseData.getErrormsg());
		}
	}
}

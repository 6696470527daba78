/*
 * Handles the server reply to a profile update; result 0 returns the modified content to the
 * caller with result code 1 and closes the screen, and any other result shows the server's error
 * message.
 */
package com.cytevik.customerpet;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.BaseData;

class ModifyPersonInfoCallback implements ResultCallback {
	final ModifyPersonInfoActivity activity;

	ModifyPersonInfoCallback(ModifyPersonInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String s) {
		BaseData data = JSON.parseObject(s, BaseData.class);
		if (data.getResult() == 0) {
			Intent intent = new Intent(activity, EditPersonInfoActivity.class);
			intent.putExtra("modifiedContent", activity.modifiedInfo);
			activity.setResult(1, intent);
			activity.finish();
		} else {
			new ToastUtil(activity).showToast(data.getErrormsg());
		}

	}

	@Override
	public void onFailure(String code) {
		// A network failure shows a fixed retry message.
		new ToastUtil(activity).showToast("更新信息失败，请稍后重试");
	}
}

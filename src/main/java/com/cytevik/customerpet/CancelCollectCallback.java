/*
 * Handles the reply to removing the favourite on the detail screen. A zero result code restores
 * the plain collect label and sets collectState to 0. Any other code shows the server's error
 * text, and a failed request shows a collect-failed toast.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.BaseData;

class CancelCollectCallback implements ResultCallback {
	final BeautyCarDetailActivity activity;

	CancelCollectCallback(BeautyCarDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(String errcode) {
		new ToastUtil(activity).showToast("收藏失败");
	}

	@Override
	public void onSuccess(String json) {
		BaseData result = JSON.parseObject(json, BaseData.class);
		if (result.getResult() == 0) {
			new ToastUtil(activity).showToast("取消收藏成功");
			activity.navigationView.updateRightText("收藏");
			activity.collectState = 0;
		} else {
			new ToastUtil(activity).showToast(result.getErrormsg());
		}
	}

}

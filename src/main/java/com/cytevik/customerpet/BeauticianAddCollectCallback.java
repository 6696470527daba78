/*
 * Handles the reply to adding a beautician to the collection. A result of 0 toasts success,
 * switches the navigation label to collected and sets collectState to 1. Any other result toasts
 * the server's error message, and a failed request toasts a generic failure, leaving the state
 * unchanged.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.BaseData;

class BeauticianAddCollectCallback implements ResultCallback {

	final BeauticianDetailActivity activity;

	BeauticianAddCollectCallback(BeauticianDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(String reason) {
		new ToastUtil(activity).showToast("收藏失败");
	}

	@Override
	public void onSuccess(String content) {
		BaseData baseData = JSON.parseObject(content, BaseData.class);
		if (baseData.getResult() == 0) {
			new ToastUtil(activity).showToast("收藏成功");
			// Label and state change together so the next click deletes instead of adding.
			activity.navigationView.updateRightText("已收藏");
			activity.collectState = 1;
		} else {
			new ToastUtil(activity).showToast(baseData
					.getErrormsg());
		}
	}
}

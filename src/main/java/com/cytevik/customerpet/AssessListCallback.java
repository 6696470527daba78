/*
 * Fills AssessListActivity's evaluation list on the first load: on result 0 the parsed evaluations
 * replace the activity's assessList and go to the adapter, which then redraws, while other results
 * and failures only show a message.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.ReceiveAssessList;

class AssessListCallback implements ResultCallback {

	final AssessListActivity activity;

	AssessListCallback(AssessListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(String reason) {
		new ToastUtil(activity).showToast("数据获取失败，请稍后重试");
	}

	@Override
	public void onSuccess(String content) {
		ReceiveAssessList receiveAssessList = JSON.parseObject(content,
				ReceiveAssessList.class);
		if (receiveAssessList.getResult() == 0) {
			// This replaces the list rather than appending to it; AssessLoadMoreCallback later
			// appends onto whatever list object is stored here.
			activity.assessList=receiveAssessList.getEvaluations();
			activity.adapter.setList(activity.assessList);
			activity.adapter.notifyDataSetChanged();
		} else {
			new ToastUtil(activity).showToast(receiveAssessList.getErrormsg());
		}
	}
}

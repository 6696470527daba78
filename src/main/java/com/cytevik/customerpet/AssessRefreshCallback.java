/*
 * Handles a pull-to-refresh of AssessListActivity's evaluations: the refresh indicator stops on
 * every outcome, and on result 0 the page counter goes back to 1 and the new evaluations replace
 * the list the adapter shows; failures and error results keep the old list.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.ReceiveAssessList;

class AssessRefreshCallback implements ResultCallback {

	final AssessListActivity activity;

	AssessRefreshCallback(AssessListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(String reason) {
		activity.listView.stopRefresh();
		new ToastUtil(activity).showToast("数据获取失败，请稍后重试");
	}

	@Override
	public void onSuccess(String content) {
		activity.listView.stopRefresh();
		ReceiveAssessList receiveAssessList = JSON.parseObject(content,
				ReceiveAssessList.class);
		if (receiveAssessList.getResult() == 0) {
			// Resetting to 1 makes later load-more replies count up from the first page again.
			activity.pageIndex = 1;
			activity.assessList = receiveAssessList.getEvaluations();
			activity.adapter.setList(activity.assessList);
			activity.adapter.notifyDataSetChanged();
		} else {
			activity.listView.stopRefresh();
			new ToastUtil(activity).showToast(receiveAssessList.getErrormsg());
		}
	}
}

/*
 * Appends the next page of evaluations to AssessListActivity's list when a load-more finishes.
 * Both outcomes stop the load-more indicator first, and pageIndex advances only when the server
 * returns result 0 with a non-null page, so the counter tracks only pages actually received.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.ReceiveAssessList;
import com.cytevik.vo.ReceivedAssessVo;

import java.util.List;

class AssessLoadMoreCallback implements ResultCallback {

	final AssessListActivity activity;

	AssessLoadMoreCallback(AssessListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(String reason) {
		activity.listView.stopLoadMore();
		new ToastUtil(activity).showToast("数据获取失败，请稍后重试");
	}

	@Override
	public void onSuccess(String content) {
		activity.listView.stopLoadMore();
		ReceiveAssessList receiveAssessList = JSON.parseObject(content,
				ReceiveAssessList.class);
		if (receiveAssessList.getResult() == 0) {
			List<ReceivedAssessVo> pendingList = receiveAssessList
					.getEvaluations();
			if (pendingList != null) {
				// pageIndex goes up before the append; AssessRefreshCallback sets it back to 1.
				activity.pageIndex++;
				// addAll needs assessList to be non-null, so an earlier list or refresh load must
				// have stored one.
				activity.assessList.addAll(pendingList);
				activity.adapter.setList(activity.assessList);
				activity.adapter.notifyDataSetChanged();
			}
		} else {
			activity.listView.stopLoadMore();
			new ToastUtil(activity).showToast(receiveAssessList.getErrormsg());
		}
	}
}

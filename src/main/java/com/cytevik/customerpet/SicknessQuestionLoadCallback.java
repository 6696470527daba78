/*
 * Handles a question list page reply. It always stops the list's refresh and load-more indicators
 * first. On result 0 it replaces or extends the question list and refreshes the adapter.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.QuestionListVo;

class SicknessQuestionLoadCallback implements ResultCallback {

	final SicknessOnlineVisitActivity activity;

	SicknessQuestionLoadCallback(SicknessOnlineVisitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(String result) {
		activity.listView.stopLoadMore();
		activity.listView.stopRefresh();
		new ToastUtil(activity).showToast("数据获取失败，请稍后重试");
	}

	@Override
	public void onSuccess(String result) {
		activity.listView.stopLoadMore();
		activity.listView.stopRefresh();
		activity.loadedQuestions = JSON.parseObject(result, QuestionListVo.class);
		if (activity.loadedQuestions != null && activity.loadedQuestions.getResult() == 0) {
			// When isRefresh is true, earlier items are cleared first; when false, they are kept
			// and the new page is appended.
			if (activity.isRefresh) {
				activity.questionList.clear();
			}
			activity.questionList.addAll(activity.loadedQuestions);
			activity.questionAdapter.notifyDataSetChanged();
		}
	}
}

/*
 * Merges a page of comments into SuperiorCommentActivity: both list indicators stop on every
 * outcome, the parsed reply is kept as pendingCommentVo, and on result 0 it is added to commentVo,
 * which is first cleared when isRefresh marks a refresh rather than a load-more.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSONObject;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.MostSuperiorCommentVo;

class SuperiorCommentCallback implements ResultCallback {

	final SuperiorCommentActivity activity;

	SuperiorCommentCallback(SuperiorCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(String reason) {
		activity.listView.stopLoadMore();
		activity.listView.stopRefresh();
		new ToastUtil(activity).showToast(reason);
	}

	@Override
	public void onSuccess(String content) {
		activity.listView.stopLoadMore();
		activity.listView.stopRefresh();
		activity.pendingCommentVo = JSONObject.parseObject(content,
				MostSuperiorCommentVo.class);
		if (activity.pendingCommentVo != null) {
			if (activity.pendingCommentVo.getResult() == 0) {
				// This callback only reads isRefresh and never resets it.
				if (activity.isRefresh) {
					activity.commentVo.clear();
				}
				activity.commentVo.addAll(activity.pendingCommentVo);
				activity.commentAdapter.notifyDataSetChanged();
				

			}
		}
	}
}

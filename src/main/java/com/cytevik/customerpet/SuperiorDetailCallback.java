/*
 * Merges a page of forum detail into SuperiorActivity: once both list indicators stop, the reply
 * is parsed into pendingDetailVo, and on result 0 its forums and praise list are appended to
 * superiorDetailVo's two lists, which are cleared first when isRefresh is set; the adapter is then
 * notified.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSONObject;
import com.cytevik.api.ResultCallback;
import com.cytevik.vo.MostSuperiorDetailVo;

class SuperiorDetailCallback implements ResultCallback {

	final SuperiorActivity activity;

	SuperiorDetailCallback(SuperiorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(String reason) {
	}

	@Override
	public void onSuccess(String content) {

		activity.listView.stopLoadMore();
		activity.listView.stopRefresh();

		activity.pendingDetailVo = JSONObject.parseObject(content,
				MostSuperiorDetailVo.class);
		if (activity.pendingDetailVo != null) {
			if (activity.pendingDetailVo.getResult() == 0) {
				if (activity.isRefresh) {
					// Both lists are cleared together so the forums and praises come from the same
					// load.
					activity.superiorDetailVo.getForums().clear();
					activity.superiorDetailVo.getPraiseList().clear();
				}
				activity.superiorDetailVo.getForums().addAll(
						activity.pendingDetailVo.getForums());
				activity.superiorDetailVo.getPraiseList().addAll(
						activity.pendingDetailVo.getPraiseList());
				activity.superiorAdapter.notifyDataSetChanged();
			}
		}
	}
}

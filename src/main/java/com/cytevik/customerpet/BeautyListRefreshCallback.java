/*
 * Handles a pull-to-refresh reply for the beauty list. The refresh indicator is stopped first on
 * every path. A zero result code then resets paging to page 1 and replaces the shops list, while
 * other codes show the server's error text.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.BeautyListVo;

class BeautyListRefreshCallback implements ResultCallback {
	final BeautyListActivity activity;

	BeautyListRefreshCallback(BeautyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(String errcode) {
		activity.listView.stopRefresh();
		new ToastUtil(activity).showToast("数据获取失败，请稍后重试");
	}

	@Override
	public void onSuccess(String json) {
		activity.listView.stopRefresh();
		BeautyListVo listVo = JSON.parseObject(json, BeautyListVo.class);
		if (listVo.getResult() == 0) {
			// Setting pageIndex back to 1 makes the next load-more continue from the freshly
			// loaded first page.
			activity.pageIndex = 1;
			activity.shops = listVo.getBeauticians();
			activity.shopAdapter.setList(activity.shops);
			activity.shopAdapter.setLoc(activity.lngLat());
			activity.shopAdapter.notifyDataSetChanged();
		} else {
			activity.listView.stopRefresh();
			new ToastUtil(activity).showToast(listVo.getErrormsg());
		}
	}
}

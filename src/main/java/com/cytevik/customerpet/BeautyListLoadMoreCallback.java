package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.BeautyListVo;
import com.cytevik.vo.FosterShop;

import java.util.List;

class BeautyListLoadMoreCallback implements ResultCallback {
	final BeautyListActivity activity;

	BeautyListLoadMoreCallback(BeautyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(String errcode) {
		activity.listView.stopLoadMore();
		new ToastUtil(activity).showToast("数据获取失败，请稍后重试");

	}

	@Override
	public void onSuccess(String json) {
		// The load-more indicator is stopped before parsing, so it ends on every outcome.
		activity.listView.stopLoadMore();
		BeautyListVo listVo = JSON.parseObject(json, BeautyListVo.class);
		if (listVo.getResult() == 0) {
			List<FosterShop> shops = listVo.getBeauticians();
			// A null page leaves pageIndex and the list unchanged, so the same page is requested
			// again next time. Appending requires activity.shops to already hold a list from an
			// earlier load.
			if (shops != null) {
				activity.pageIndex++;
				activity.shops.addAll(shops);

				activity.shopAdapter.setList(activity.shops);
				activity.shopAdapter.setLoc(activity.lngLat());
				activity.shopAdapter.notifyDataSetChanged();
			}
		} else {
			activity.listView.stopLoadMore();
			new ToastUtil(activity).showToast(listVo.getErrormsg());
		}
	}
}

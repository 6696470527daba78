package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.BeautyListVo;
import com.cytevik.vo.FosterShop;

import java.util.ArrayList;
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
			// again next time. An earlier load that brought no list left activity.shops null.
			if (shops != null) {
				activity.pageIndex++;
				if (activity.shops == null)
					activity.shops = new ArrayList<FosterShop>();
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

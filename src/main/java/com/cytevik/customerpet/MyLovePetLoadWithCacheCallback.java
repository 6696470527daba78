/*
 * Handles the pet list reply in the same way as the plain load callback, but after a successful
 * result 0 it also clears the cache of the request that produced the reply.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.MyPetListRequest;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.MyLovePetVo;

class MyLovePetLoadWithCacheCallback implements ResultCallback {

	final MyLovePetActivity activity;
	private final MyPetListRequest request;

	MyLovePetLoadWithCacheCallback(MyLovePetActivity activity, MyPetListRequest request) {
		this.activity = activity;
		this.request = request;
	}

	@Override
	public void onFailure(String result) {
		new ToastUtil(activity).showToast("数据获取失败，请稍后重试");
	}

	@Override
	public void onSuccess(String result) {
		MyLovePetVo myLovePetVo = JSON.parseObject(result, MyLovePetVo.class);
		if(myLovePetVo.getResult() == 0){
			activity.petList = myLovePetVo.getPets();
			activity.petAdapter.setList(activity.petList);
			activity.petAdapter.notifyDataSetChanged();
			activity.setListViewHeightBasedOnChildren(activity.petListView);
			// The cache is cleared only after the list is shown, so a failed or non-zero reply
			// leaves it in place.
			request.clearCache();
		}
	}

}

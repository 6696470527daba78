/*
 * Handles the server reply to adding the shown item to favourites on the detail screen. A zero
 * result code switches the navigation bar label to the collected text and sets collectState to 1;
 * any other code shows the server's error message.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.BaseData;

class AddCollectCallback implements ResultCallback {
    final BeautyCarDetailActivity activity;

    AddCollectCallback(BeautyCarDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(String errcode) {
        new ToastUtil(activity).showToast("收藏失败");
    }

    @Override
    public void onSuccess(String json) {
        BaseData result = JSON.parseObject(json, BaseData.class);
        if (result.getResult() == 0) {
            new ToastUtil(activity).showToast("收藏成功");
            activity.navigationView.updateRightText("已收藏");
            // The label is what CollectClickListener reads to choose between add and delete, so it
            // has to change together with collectState.
            activity.collectState = 1;
        } else {
            new ToastUtil(activity).showToast(result.getErrormsg());
        }

    }
}

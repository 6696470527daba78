/*
 * Handles the response to removing a foster shop from the user's collection.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.BaseData;

class RemoveCollectCallback implements ResultCallback {
    final FosterShopDetailActivity activity;

    RemoveCollectCallback(FosterShopDetailActivity fosterShopDetailActivity) {
        activity = fosterShopDetailActivity;
    }

    @Override
    public void onFailure(String reason) {
        new ToastUtil(activity).showToast("收藏失败");
    }

    @Override
    public void onSuccess(String jsonStr) {
        BaseData data = JSON.parseObject(jsonStr, BaseData.class);
        if (data.getResult() == 0) {
            new ToastUtil(activity).showToast("取消收藏成功");
            // Resetting the button text to 收藏 makes the next tap on it add the shop again, and
            // collectStatus 0 records the uncollected state.
            activity.navigationView.updateRightText("收藏");
            activity.collectStatus = 0;
            return;
        }
        // Non-zero results show the server's message and leave the button as it was.
        new ToastUtil(activity).showToast(data.getErrormsg());
    }
}

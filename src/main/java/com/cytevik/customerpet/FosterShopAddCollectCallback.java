/*
 * Handles the reply to adding a foster shop to the collection. A result of 0 toasts success,
 * changes the navigation label to collected and sets collectStatus to 1. Any other result toasts
 * the server's error message, and a failed request shows a generic failure toast.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.BaseData;

class FosterShopAddCollectCallback implements ResultCallback {
    final FosterShopDetailActivity activity;

    FosterShopAddCollectCallback(FosterShopDetailActivity fosterShopDetailActivity) {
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
            new ToastUtil(activity).showToast("收藏成功");
            activity.navigationView.updateRightText("已收藏");
            activity.collectStatus = 1;
            // Returning here makes the error toast below run only for a non-zero result.
            return;
        }
        new ToastUtil(activity).showToast(data.getErrormsg());
    }
}

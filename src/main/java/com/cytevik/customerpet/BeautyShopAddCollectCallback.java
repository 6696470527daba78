/*
 * Handles the reply to a request that adds a beauty shop to the collection. On result 0 it toasts
 * success, switches the navigation text to "已收藏" and sets collectState to 1. Any other result
 * toasts the server's errormsg, and a failed request toasts "收藏失败".
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.BaseData;

class BeautyShopAddCollectCallback implements ResultCallback{
  final BeautyShopDetailActivity activity;

  BeautyShopAddCollectCallback(BeautyShopDetailActivity activity) {
    this.activity=activity;
  }

  @Override
  public void onFailure(String message) {
    new ToastUtil(activity).showToast("收藏失败");

  }

  @Override
  public void onSuccess(String response) {
    BaseData data = JSON.parseObject(response, BaseData.class);
    if (data.getResult() == 0) {
      new ToastUtil(activity).showToast("收藏成功");
      activity.navigationView.updateRightText("已收藏");
      activity.collectState = 1;
    } else {
      new ToastUtil(activity).showToast(data.getErrormsg());
    }
  }
}

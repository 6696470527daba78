/*
 * Stores the parsed shop schedule on activity.schemaVo without checking the result code or
 * touching any view. A failed request is ignored and leaves schemaVo unchanged.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.vo.GetShopScemaTimeVo;

class ShopScheduleCallback implements ResultCallback {
  final BeautyShopDetailActivity activity;

  ShopScheduleCallback(BeautyShopDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(String message) {
  }

  @Override
  public void onSuccess(String response) {
    activity.schemaVo = JSON.parseObject(response, GetShopScemaTimeVo.class);
  }
}

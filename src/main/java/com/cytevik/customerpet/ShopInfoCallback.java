/*
 * Stores the parsed shop detail on activity.detailVo without checking the result or updating any
 * view. A failed request is ignored and leaves detailVo unchanged.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.vo.BeauticianDetailVo;

class ShopInfoCallback implements ResultCallback {
  final BeautyShopDetailActivity activity;

  ShopInfoCallback(BeautyShopDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(String message) {
  }

  @Override
  public void onSuccess(String response) {
    activity.detailVo = JSON.parseObject(response, BeauticianDetailVo.class);
  }
}

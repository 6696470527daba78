package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.PayHelper;
import com.cytevik.vo.SignPayVO;

/**
 * Passes the payload from getExtra() to PayHelper.aliPay. A failed request is reported as "支付失败";
 * a non-zero result does nothing.
 */
class AliPayCallback implements ResultCallback {
  final ComfirmOrderbookingActivity activity;

  AliPayCallback(ComfirmOrderbookingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(String message) {
    activity.payCallback.onFail("支付失败");
  }

  @Override
  public void onSuccess(String response) {
    SignPayVO payVO = JSON.parseObject(response, SignPayVO.class);
    if (payVO.getResult() == 0) {
      PayHelper.aliPay(activity, payVO.getExtra(), activity.payCallback);
    }
  }
}

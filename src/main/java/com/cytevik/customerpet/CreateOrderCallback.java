/*
 * Handles the reply to order creation and starts payment. On result 0 it marks hasOrder and keeps
 * the order id. If totalPrice minus discount is 0 there is nothing to pay and the activity closes.
 * Otherwise WX_PAY goes through PayHelper.wxPay and every other pay type through
 * activity.payOrder, and both paths log a "成功订单" stats event. A non-zero result toasts errormsg.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.PayHelper;
import com.cytevik.util.PayType;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.OrderCreateResVo;
import com.stats.agent.StatsInitializer;

class CreateOrderCallback implements ResultCallback {
  final ComfirmOrderbookingActivity activity;

  CreateOrderCallback(ComfirmOrderbookingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(String message) {
    new ToastUtil(activity).showToast("订单创建失败");
  }

  @Override
  public void onSuccess(String response) {
    // The parsed reply is stored on the activity even when the result is an error.
    activity.orderCreateRes = JSON.parseObject(response, OrderCreateResVo.class);
    if (activity.orderCreateRes.getResult() == 0) {
      activity.hasOrder = true;
      activity.orderId = activity.orderCreateRes.getId();
      new ToastUtil(activity).showToast("订单创建成功");
      // For example, a total of 50 with a discount of 50 gives 0, so the activity closes without
      // any payment call.
      if (activity.totalPrice - activity.discount == 0) {
        activity.closeActivity();
      } else {
        if (activity.payType == PayType.WX_PAY) {
          PayHelper.wxPay(activity, activity.orderCreateRes.getId(), activity.payCallback);
          StatsInitializer.onEvent(activity, "成功订单");
        } else {
          activity.payOrder(activity.orderCreateRes.getId());
          StatsInitializer.onEvent(activity, "成功订单");
        }
      }
    } else {
      new ToastUtil(activity).showToast(activity.orderCreateRes.getErrormsg());
    }
  }
}

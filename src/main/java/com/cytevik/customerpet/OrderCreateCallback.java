/*
 * Handles the reply to creating a foster order and starts payment for it. On result 0 it toasts
 * success, pauses 200 ms, then pays the returned order id. WX_PAY goes through PayHelper.wxPay
 * with the activity's payCallback. Any other type sends a SignPayRequest whose reply goes to
 * SignPayCallback. Other codes show the server error.
 */
package com.cytevik.customerpet;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.api.SignPayRequest;
import com.cytevik.util.PayHelper;
import com.cytevik.util.PayType;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.OrderCreateResVo;

class OrderCreateCallback implements ResultCallback {
    final FosterServiceSelectActivity activity;

    OrderCreateCallback(FosterServiceSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // 订单创建成功,开始支付
        OrderCreateResVo vo = JSON.parseObject(result, OrderCreateResVo.class);
        if (vo.getResult() == 0) {
            // 支付
            new ToastUtil(activity).showToast("订单创建成功");
            // SystemClock.sleep blocks the calling thread for 200 ms before payment starts.
            SystemClock.sleep(200);
            // 收银台支付
            if (activity.paymentType == PayType.WX_PAY) {
                PayHelper.wxPay(activity, vo.getId(), activity.payCallback);
            } else {
                // SignPayCallback keeps this object as its parent, so the payment chain can reach
                // the activity.
                new SignPayRequest().send(vo.getId(), new SignPayCallback(this));
            }
        } else {
            new ToastUtil(activity).showToast(vo.getErrormsg());
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        // 订单创建失败,提示
        new ToastUtil(activity).showToast("订单创建失败");
    }

}

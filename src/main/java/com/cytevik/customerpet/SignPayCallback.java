/*
 * Receives the signed payment data for an order created in OrderCreateCallback. On result 0 it
 * passes the reply's extra string to PayHelper.aliPay with an AliPayResultListener that reports
 * back through this object. Non-zero codes and transport failures show nothing.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.PayHelper;
import com.cytevik.vo.SignPayVO;

class SignPayCallback implements ResultCallback {
    final OrderCreateCallback parent;

    SignPayCallback(OrderCreateCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(String result) {
        // 获取到了订单信息后调用
        SignPayVO vo = JSON.parseObject(result, SignPayVO.class);
        if (vo.getResult() == 0) {
            PayHelper.aliPay(parent.activity, vo.getExtra(), new AliPayResultListener(this));
        }
    }

    @Override
    public void onFailure(String errorMsg) {
    }

}

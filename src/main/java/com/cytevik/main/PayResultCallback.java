/*
 * Handles the server's payment signing reply for an order row and, on success, starts Alipay with
 * the signed data.
 */
package com.cytevik.main;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.PayHelper;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.SignPayVO;

class PayResultCallback implements ResultCallback {

    final OrderActionHandler actionHandler;
    private final int position;

    PayResultCallback(OrderActionHandler orderActionHandler, int position) {
        this.actionHandler = orderActionHandler;
        this.position = position;
    }

    @Override
    public void onFailure(String msg) {
        ToastUtil.show(actionHandler.fragment.getActivity(), msg);
    }

    @Override
    public void onSuccess(String result) {
        SignPayVO vo = JSON.parseObject(result, SignPayVO.class);
        // A non-zero result code does not start a payment and shows no message.
        if(vo.getResult()==0)
        {
            // vo.getExtra() is passed to PayHelper.aliPay as the payment data, and the row
            // position goes along so a successful payment can update that row.
            PayHelper.aliPay(actionHandler.fragment.getActivity(), vo.getExtra(), new AliPayResultCallback(this,position));
        }
    }
}

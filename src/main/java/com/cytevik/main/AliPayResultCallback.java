/*
 * Handles the result of an Alipay payment started from an order row: failure shows the message as
 * a toast, and success updates that order on screen.
 */
package com.cytevik.main;

import com.cytevik.util.PayCallback;
import com.cytevik.util.ToastUtil;

class  AliPayResultCallback implements PayCallback {

    final PayResultCallback payResultCallback;
    private final int position;

    AliPayResultCallback(PayResultCallback payResultCallback, int position) {
        this.payResultCallback = payResultCallback;
        this.position = position;
    }

    @Override
    public void onFail(String msg) {
        ToastUtil.show(this.payResultCallback.actionHandler.fragment.getActivity(), msg);
    }

    @Override
    public void onSuccedd() {
        // position is the row index passed to onPay, so this one row gets state 1 and the list
        // redraws without a new list request.
        this.payResultCallback.actionHandler.fragment.orders.get(position).setOrderstate(1);
        this.payResultCallback.actionHandler.fragment.adapter.notifyDataSetChanged();
    }
}

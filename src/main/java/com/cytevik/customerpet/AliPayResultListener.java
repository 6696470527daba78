/*
 * Receives the outcome of the Alipay payment started by SignPayCallback. On success it broadcasts
 * the com.cytevik.customerpet action and finishes the service-select screen. It also finishes the
 * foster shop detail, shop list and hotel screens held in static fields, then empties the foster
 * cart. On failure it empties the cart and toasts the reason.
 */
package com.cytevik.customerpet;

import android.content.Intent;

import com.cytevik.util.PayCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.CartFoster;

class AliPayResultListener implements PayCallback {
    final SignPayCallback parent;

    AliPayResultListener(SignPayCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccedd() {
        // 支付成功后发送广播
        parent.parent.activity.sendBroadcast(new Intent("com.cytevik.customerpet"));
        // 结束当前Activity
        parent.parent.activity.finish();
        FosterShopDetailActivity.currentActivity.finish();// 结束寄养商家详情页面
        FosterShopListActivity.currentActivity.finish();// 结束寄养商家列表页面
        HotelActivity.instance.finish();
        CartFoster.getInstance().clear();// 清除购物车数据
    }

    @Override
    public void onFail(String errorInfo) {
        CartFoster.getInstance().clear();

        // 支付失败,提示支付失败的理由
        ToastUtil.show(parent.parent.activity, errorInfo);
    }

}

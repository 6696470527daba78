/*
 * Turns the order row's button presses into server requests or screen changes for the owning
 * fragment. Pay, cancel and delete each send a request whose callback gets this handler and the
 * row position, and reaches the fragment's orders and adapter through it. Evaluation opens another
 * screen whose result triggers a list refresh.
 */
package com.cytevik.main;

import android.content.Intent;

import com.cytevik.adapter.OrderActionListener;
import com.cytevik.customerpet.WriteEvaluationActivity;
import com.cytevik.api.DeleteOrderRequest;
import com.cytevik.api.SignPayRequest;
import com.cytevik.api.UpdateOrderRequest;
import com.cytevik.util.OrderStatus;
import com.cytevik.util.ServiceCategory;
import com.cytevik.util.ToastUtil;

class OrderActionHandler implements OrderActionListener {
    final OrderListFragment fragment;
    OrderActionHandler(OrderListFragment orderListFragment) {
        this.fragment = orderListFragment;
    }

    @Override
    public void onPay(int position, String orderId, ServiceCategory serviceType) {
        // The toast appears before the signing request is sent; PayResultCallback then hands the
        // signed data to Alipay.
        new ToastUtil(fragment.getActivity()).showToast("即将跳转到付款页面");
        new SignPayRequest().send(orderId, new PayResultCallback(this,position));
    }

    @Override
    public void onCancel(int position, String orderId) {
        // Cancelling is sent as a status update to OrderStatus.CANCEL rather than as a separate
        // request type.
        new UpdateOrderRequest().send(orderId, OrderStatus.CANCEL, new CancelOrderCallback(this,position));
    }

    @Override
    public void onDel(int position, String orderId) {
        new DeleteOrderRequest().send(orderId, new DeleteOrderCallback(this, position));
    }

    @Override
    public void onEvaluation(int position, String orderId,
                             int serviceType, String beautician, String workid) {
        // The four extras carry the order, service type, beautician and worker id that the
        // evaluation screen reads by these keys.
        Intent intent = new Intent(fragment.getActivity(),
                WriteEvaluationActivity.class);
        intent.putExtra("service", serviceType);
        intent.putExtra("orderId", orderId);
        intent.putExtra("beautician", beautician);
        intent.putExtra("workid", workid);

        // Request code 1 is the value the fragment's onActivityResult checks before refreshing the
        // list.
        fragment.startActivityForResult(intent, 1);
    }
}

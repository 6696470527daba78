/*
 * Handles the reply to a refresh request by replacing the fragment's order rows with the first
 * page returned.
 */
package com.cytevik.main;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.vo.OrderListVo;

/**
 * 刷新回调(下拉)
 */
class OrderRefreshCallback implements ResultCallback {

    final OrderListFragment fragment;

    OrderRefreshCallback(OrderListFragment orderListFragment) {

        this.fragment = orderListFragment;
    }

    @Override
    public void onFailure(String msg) {
    	fragment.orderList.stopRefresh();
    }

    @Override
    public void onSuccess(String result) {
    	// The header indicator is stopped first, so it stops even when the reply is null or
    	// reports an error.
    	fragment.orderList.stopRefresh();
        OrderListVo vo = JSON.parseObject(result, OrderListVo.class);
        if (vo != null && vo.getResult() == 0) {

            // The existing orders object is cleared and refilled rather than replaced, so every
            // holder of that reference sees the new rows.
            fragment.orders.clear();
            fragment.orders.addAll(vo);
            fragment.adapter.notifyDataSetChanged();
        }
    }
}

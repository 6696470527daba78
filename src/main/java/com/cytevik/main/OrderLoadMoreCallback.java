/*
 * Handles the reply to a load-more request by appending the returned page to the fragment's
 * orders.
 */
package com.cytevik.main;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.vo.OrderListVo;

/**
 * 加载更多回调(上拉)
 */
class OrderLoadMoreCallback implements ResultCallback {
    final OrderListFragment fragment;

    OrderLoadMoreCallback(OrderListFragment orderListFragment) {
        this.fragment = orderListFragment;
    }

    @Override
    public void onFailure(String msg) {
    	fragment.orderList.stopLoadMore();
    }

    @Override
    public void onSuccess(String result) {
    	// The footer indicator is stopped before parsing, so it stops even when the reply is empty
    	// or reports an error.
    	fragment.orderList.stopLoadMore();
        OrderListVo vo = JSON.parseObject(result, OrderListVo.class);
        if (vo != null && vo.getResult() == 0) {

            // addAll's return value skips the redraw when the page added nothing, such as at the
            // end of the list.
            boolean changed = fragment.orders.addAll(vo);
            if (changed) {
                fragment.adapter.notifyDataSetChanged();
            }

        }
    }
}

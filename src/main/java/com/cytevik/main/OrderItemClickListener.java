/*
 * Opens the action for a tapped order row by loading the order's data into the fragment and
 * calling its handleOrderAction.
 */
package com.cytevik.main;

import android.view.View;
import android.widget.AdapterView;

import com.cytevik.util.OrderStatus;
import com.cytevik.vo.OrderListItemVo;

/**
 *订单项点击事件
 */
class OrderItemClickListener implements AdapterView.OnItemClickListener {

	final OrderListFragment fragment;
	OrderItemClickListener(OrderListFragment orderListFragment) {
		this.fragment = orderListFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		// header也算一个item
		OrderListItemVo order = fragment.orders
				.get(position - 1);
		// serviceType must be stored before handleOrderAction, which branches on it to choose
		// between the detail request and the unsupported toast.
		fragment.serviceType = order.getServicetype();
		fragment.handleOrderAction(order.getOrderid(), order.getWorkerid(),
				order.getServiceaddress(), order.getType(),
				OrderStatus.values()[order.getOrderstate()]);
	}
}

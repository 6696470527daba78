/*
 * Pay button handler: it records the clicked order as the adapter's selectedItem when a listener
 * is set, then calls loadOrderDetail with that order's id, worker id, address and state, with or
 * without a listener.
 */
package com.cytevik.adapter;

import android.view.View;

import com.cytevik.util.OrderStatus;

class PayClickListener implements View.OnClickListener
{
	final OrderAdapter adapter;
	private final int position;

	PayClickListener(OrderAdapter orderAdapter, int position)
	{
		this.adapter = orderAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View view)
	{
		if (adapter.listener != null)
		{
			adapter.selectedItem = adapter.orders.get(position);
		}
		adapter.loadOrderDetail(adapter.orders.get(position).getOrderid(),
			adapter.orders.get(position).getWorkerid(),
			adapter.orders.get(position).getServiceaddress(),
			OrderStatus.values()[adapter.orders.get(position).getOrderstate()]);
	}
}

/*
 * Click handler for a cancelled order's delete button: it calls the adapter listener's onDel with
 * the row position and the id of the order at orderPosition, read when clicked. It does nothing
 * while no listener is set.
 */
package com.cytevik.adapter;

import android.view.View;

class DeleteCancelledOrderListener implements View.OnClickListener
{
	final OrderAdapter adapter;
	private final int itemPosition;
	private final int orderPosition;

	DeleteCancelledOrderListener(OrderAdapter orderAdapter, int itemPosition, int orderPosition)
	{
		this.adapter = orderAdapter;
		this.itemPosition = itemPosition;
		this.orderPosition = orderPosition;
	}

	@Override
	public void onClick(View view)
	{
		if (adapter.listener != null)
		{
			adapter.listener.onDel(itemPosition, adapter.orders.get(orderPosition).getOrderid());
		}
	}

}

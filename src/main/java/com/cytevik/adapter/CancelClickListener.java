/*
 * Click handler for an order row's cancel button: when the adapter has an OrderActionListener, it
 * calls onCancel with the row position and the id of the order at orderPosition, read at click
 * time.
 */
package com.cytevik.adapter;

import android.view.View;

class CancelClickListener implements View.OnClickListener
{
	final OrderAdapter adapter;
	private final int itemPosition;
	private final int orderPosition;

	CancelClickListener(OrderAdapter orderAdapter, int itemPosition, int orderPosition)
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
			adapter.listener.onCancel(itemPosition,
				adapter.orders.get(orderPosition).getOrderid());
		}
	}

}

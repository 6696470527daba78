/*
 * Click handler for the evaluate button: if a listener is set, it calls onEvaluation with the row
 * position and, from the order at orderPosition, its id, service type, beautician and worker id.
 */
package com.cytevik.adapter;

import android.view.View;

class EvaluateClickListener implements View.OnClickListener
{
	final OrderAdapter adapter;
	private final int itemPosition;
	private final int orderPosition;

	EvaluateClickListener(OrderAdapter orderAdapter, int itemPosition, int orderPosition)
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
			// The stored service type is one-based, and subtracting one gives the same zero-based
			// index that OrderAdapter passes to ServiceCategory.StringOf, so type 1 is sent as 0.
			adapter.listener.onEvaluation(itemPosition,
				adapter.orders.get(orderPosition).getOrderid(),
				adapter.orders.get(orderPosition).getServicetype() - 1,
				adapter.orders.get(orderPosition).getBeautician(),
				adapter.orders.get(orderPosition).getWorkerid()
			);
		}
	}

}

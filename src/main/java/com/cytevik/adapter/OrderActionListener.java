/*
 * Callbacks for order row actions; the adapter's click listeners call onCancel, onEvaluation and
 * onDel with the row position and the order id.
 */
package com.cytevik.adapter;

import com.cytevik.util.ServiceCategory;

public interface OrderActionListener
{
	void onPay(int position, String orderId, ServiceCategory serviceCategray);

	void onCancel(int itemPostion, String orderId);

	void onEvaluation(int itemPostion,
		String orderId,
		int serviceCategray,
		String beaName,
		String beaId);

	void onDel(int position, String orderId);
}

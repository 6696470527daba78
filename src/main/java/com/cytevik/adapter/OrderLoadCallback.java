/*
 * Handles the order detail reply that OrderAdapter.loadOrderDetail requests. On result 0, it fills
 * the objects from ShoppingContact.Create and CartBeauty.Create with the reply, then opens
 * ComfirmOrderbookingActivity with the order id, address, worker id, and transfer price and
 * description as extras. Any other result shows the reply's error message, and a request failure
 * shows its message, both as toasts through the adapter's context.
 */
package com.cytevik.adapter;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.customerpet.ComfirmOrderbookingActivity;
import com.cytevik.util.DateUtil;
import com.cytevik.util.OrderStatus;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.CartBeauty;
import com.cytevik.vo.OrderBeautyInfoVO;
import com.cytevik.vo.ShoppingContact;

class OrderLoadCallback implements ResultCallback
{
	final OrderAdapter adapter;
	private final OrderStatus orderState;
	private final String orderId;
	private final String address;
	private final String workerId;
	
	OrderLoadCallback(OrderAdapter adapter,OrderStatus orderState,
		String orderId,
		String address,
		String workerId)
	{
		this.adapter = adapter;
		this.orderState = orderState;
		this.orderId= orderId;
		this.address = address;
		this.workerId = workerId;
	}

	@Override
	public void onFailure(String message)
	{
		ToastUtil.show(adapter.context, message);
	}

	@Override
	public void onSuccess(String response)
	{
		OrderBeautyInfoVO vo = JSON.parseObject(response,
			OrderBeautyInfoVO.class);
		if (vo.getResult() == 0)
		{
			// The contact phone, address and formatted service time go into the ShoppingContact
			// object rather than into the intent.
			ShoppingContact shoppingContact = ShoppingContact
				.Create();
			shoppingContact.phone = vo.getPhone();
			shoppingContact.address = vo.getAddress();
			shoppingContact.time = DateUtil.ToTimeString(vo
				.getServiceTime());
			CartBeauty.Create(vo.getInfo());
			Intent intent = new Intent(adapter.context,
				ComfirmOrderbookingActivity.class);
			// showPay is put as false only for orders that are not UNPAY; for unpaid orders the
			// extra is absent.
			if (orderState != OrderStatus.UNPAY)
			{
				intent.putExtra("showPay",
					false);
			}
			intent.putExtra("isHaveOrder", true);
			intent.putExtra("orderid",
				orderId);
			// The service address is passed under the key "myposition".
			intent.putExtra("myposition",
				address);
			intent.putExtra("workid", workerId);
			intent.putExtra("price", vo.getTransferPrice());
			intent.putExtra("desc", vo.getTransferDesc());
			adapter.context.startActivity(intent);
		} else
		{
			ToastUtil
				.show(adapter.context, vo.getErrormsg());
		}
	}
}

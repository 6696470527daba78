/*
 * Loads one beauty order's detail and opens the booking confirmation screen filled with it. The
 * constructor captures the row data the screen needs, and onSuccess copies the phone, address and
 * time into a ShoppingContact and rebuilds the cart from the returned info. It also stores the
 * transfer description and price on the fragment before putting them in the intent.
 */
package com.cytevik.main;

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

/**
 *查看订单详情回调
 */
class OrderDetailCallback implements ResultCallback {

	/**
	 * The order fields below are captured from the clicked row at request time and passed through
	 * unchanged as intent extras.
	 */
	final OrderListFragment fragment;
	private final OrderStatus orderState;
	private final String orderId;
	private final String workerId;
	private final String serviceAddress;
	private final int orderType;
	OrderDetailCallback(OrderListFragment orderListFragment, OrderStatus orderState, String orderId, String workerId, String serviceAddress, int orderType) {
				this.fragment = orderListFragment;
				this.orderState = orderState;
				this.orderId = orderId;
				this.workerId = workerId;
				this.serviceAddress = serviceAddress;
				this.orderType = orderType;
	}

	@Override
	public void onFailure(String msg) {
		ToastUtil.show(fragment.getActivity(), msg);
	}

	@Override
	public void onSuccess(String result) {
		OrderBeautyInfoVO vo = JSON.parseObject(result,
				OrderBeautyInfoVO.class);
		// A non-zero result code opens nothing and shows no message.
		if (vo.getResult() == 0) {
			// 更新ShoppingContact项目
			ShoppingContact shoppingContact = ShoppingContact.Create();
			shoppingContact.phone = vo.getPhone();
			shoppingContact.address = vo.getAddress();
			shoppingContact.time = DateUtil.ToTimeString(vo
					.getServiceTime());
			// 重建beautylist
			fragment.transferDesc = vo.getTransferDesc();
			fragment.transferPrice = vo.getTransferPrice();
			CartBeauty.Create(vo.getInfo());
			// 跳转到订单详情,带上从服务器获取的数据
			Intent intent = new Intent(
					fragment.getActivity(),
					ComfirmOrderbookingActivity.class);
			// showPay is only put as false; for an unpaid order the extra is absent, and the
			// screen's own default applies.
			if (orderState != OrderStatus.UNPAY) {
				intent.putExtra("showPay", false);
			}
            intent.putExtra("orderid", orderId);
            intent.putExtra("isHaveOrder", true);
            intent.putExtra("workid",workerId);
			intent.putExtra("myposition", serviceAddress);
			// The order type is sent as a string, for example 2 becomes "2".
			intent.putExtra("type",orderType+"");
			// Price and description are read back from the fragment fields just set above.
			intent.putExtra("price", fragment.transferPrice);
			intent.putExtra("desc",fragment.transferDesc);
			fragment.startActivity(intent);
		}
	}
}

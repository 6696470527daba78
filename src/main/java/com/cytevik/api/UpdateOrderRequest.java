package com.cytevik.api;

import com.cytevik.util.OrderStatus;

/**
 * 类描述:修改订单状态
 */
public class UpdateOrderRequest extends BaseRequest {

	@Override
	protected String urlPath() {
		return "/updateorder";
	}

	/**
	 * @param orderId 订单ID
	 * @param state 订单状态，按序号发送
	 * @param callback 成功或者失败回调函数
	 */
	public void send(String orderId, OrderStatus state, ResultCallback callback) {
		this.callback = callback;
		requestParams.addBodyParameter("orderid", orderId);
		requestParams.addBodyParameter("state", state.ordinal() + "");
		sendRequest();
	}
}

/*
 * Deletes an order by posting its ID in the body field orderid to /deleteorder.
 */
package com.cytevik.api;

/**
 * 类描述:删除订单
 */
public class DeleteOrderRequest extends BaseRequest {

	@Override
	protected String urlPath() {
		return "/deleteorder";
	}

	/**
	 * @param orderId 订单ID
	 * @param callback 成功或者失败回调函数
	 */
	public void send(String orderId, ResultCallback callback) {
		this.callback = callback;
		requestParams.addBodyParameter("orderid", orderId);
		sendRequest();
	}
}

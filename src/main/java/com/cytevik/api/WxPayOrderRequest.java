package com.cytevik.api;

/**
 * 描述: 微信预支付
 */
public class WxPayOrderRequest extends BaseRequest {

	/**
	 * 微信预支付
	 * @param orderId 订单ID
	 * @param callback 成功或者失败回调函数
	 */
	public void send(String orderId, ResultCallback callback) {

		this.callback = callback;
		requestParams.addBodyParameter("orderid", orderId);
		sendRequest();
	}

	@Override
	protected String urlPath() {
		return "/wxpay/order";
	}
}

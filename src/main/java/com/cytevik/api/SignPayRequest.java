package com.cytevik.api;

/**
 * 描述: 订单标记为已支付
 */
public class SignPayRequest extends BaseRequest {

	@Override
	protected String urlPath() {
		return "/signPay";
	}

	/**
	 * 订单付款
	 *
	 * @param orderId 订单ID
	 * @param callback 成功或失败回调函数
	 */
	public void send(String orderId, ResultCallback callback) {
		this.callback = callback;
		requestParams.addBodyParameter("orderid", orderId);
		super.sendRequest();
	}
}

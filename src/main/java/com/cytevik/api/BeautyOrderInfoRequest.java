/*
 * Fetches one beauty order's details with a GET to /beautyorderinfo and passes the result to the
 * callback.
 */
package com.cytevik.api;

import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * 类描述:美容订单详情
 */
public class BeautyOrderInfoRequest extends BaseRequest {

	@Override
	protected HttpMethod method() {
		return HttpMethod.GET;
	}

	@Override
	protected String urlPath() {
		return "/beautyorderinfo";
	}

	/**
	 * @param orderId 订单ID
	 * @param callback 成功或者失败回调函数
	 */
	public void send(String orderId, ResultCallback callback) {
		this.callback = callback;
		// The request is a GET, so the order ID goes in the query string, not the body.
		requestParams.addQueryStringParameter("orderid", orderId);
		sendRequest();
	}
}

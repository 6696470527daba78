/*
 * Requests a shop's order-taking schedule by GET, sending the shop id and the start day as query
 * parameters.
 */
package com.cytevik.api;

import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * 类描述:店铺接单时间
 */
public class ShopSchemaRequest extends BaseRequest {

	@Override
	protected HttpMethod method() {
		return HttpMethod.GET;
	}

	@Override
	protected String urlPath() {
		return "/shopschema";
	}

	/**
	 * @param userId 店铺ID
	 * @param day 起始日期
	 * @param callback 成功或者失败回调函数
	 */
	public void send(String userId, long day, ResultCallback callback) {
		this.callback = callback;
		requestParams.addQueryStringParameter("userid", userId);
		// The long day goes as its decimal text, so 20 becomes "20".
		requestParams.addQueryStringParameter("day", day + "");
		sendRequest();
	}
}

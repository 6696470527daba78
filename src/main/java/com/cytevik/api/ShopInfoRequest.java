/*
 * Fetches a shop's profile with a GET, putting the user id in the userid query parameter. It sets
 * no cache expiry, unlike several sibling classes.
 */
package com.cytevik.api;

import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * 类描述:工坊的基本信息
 */
public class ShopInfoRequest extends BaseRequest {
	
	@Override
	protected HttpMethod method() {
		return HttpMethod.GET;
	}

	@Override
	protected String urlPath() {
		return "/shopinfo";
	}

	/**
	 * 获取店铺信息
	 * @param userId
	 * @param callback 成功或者失败回调函数
	 */
	public void send(String userId, ResultCallback callback) {
		this.callback = callback;
		requestParams.addQueryStringParameter("userid", userId);
		sendRequest();
	}
}

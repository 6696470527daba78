/*
 * Fetches one driver's profile with a GET, passing the user id as the userid query parameter.
 */
package com.cytevik.api;

import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * 类描述:司机的基本信息
 */
public class DriverInfoRequest extends BaseRequest {

	public DriverInfoRequest() {
		// Cached responses for this instance expire after 500 ms.
		httpUtils.configCurrentHttpCacheExpiry(500);
	}
	
	@Override
	protected HttpMethod method() {
		return HttpMethod.GET;
	}

	@Override
	protected String urlPath() {
		return "/driverinfo";
	}

	/**
	 * 获取司机基本信息
	 * @param userId
	 * @param callback 成功或者失败回调函数
	 */
	public void send(String userId, ResultCallback callback) {
		this.callback = callback;
		requestParams.addQueryStringParameter("userid", userId);
		sendRequest();
	}
}

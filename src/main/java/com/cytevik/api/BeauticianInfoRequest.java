/*
 * Looks up one beautician with a GET, sending the user id as the userid query parameter appended
 * to the URL.
 */
package com.cytevik.api;

import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * 类描述:美容师的基本信息
 */
public class BeauticianInfoRequest extends BaseRequest {

	public BeauticianInfoRequest() {
		// Responses cached for this instance expire after 500 ms.
		httpUtils.configCurrentHttpCacheExpiry(500);
	}
	
	@Override
	protected HttpMethod method() {
		return HttpMethod.GET;
	}
	
	@Override
	protected String urlPath() {
		return "/beauticianinfo";
	}

	/**
	 * 获取美容师基本信息
	 * @param userId
	 * @param callback 成功或者失败回调函数
	 */
	public void send(String userId, ResultCallback callback) {
		this.callback = callback;
		requestParams.addQueryStringParameter("userid", userId);
		sendRequest();
	}
}

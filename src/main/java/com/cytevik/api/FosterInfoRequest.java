/*
 * Fetches a pet foster carer's profile with a GET, sending the user id as the userid query
 * parameter.
 */
package com.cytevik.api;

import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * 获取寄养者的基本信息
 */
public class FosterInfoRequest extends BaseRequest {

	public FosterInfoRequest() {
		// This instance's cached responses expire after 500 ms.
		httpUtils.configCurrentHttpCacheExpiry(500);
	}
	
	@Override
	protected HttpMethod method() {
		return HttpMethod.GET;
	}
	
	@Override
	protected String urlPath() {
		return "/fosterinfo";
	}

	/**
	 * 获取宠物寄养者基本信息
	 * @param userId
	 * @param callback 成功或者失败回调函数
	 */
	public void send(String userId, ResultCallback callback) {
		this.callback = callback;
		requestParams.addQueryStringParameter("userid", userId);
		sendRequest();
	}
}

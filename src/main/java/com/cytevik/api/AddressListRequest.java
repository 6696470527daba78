/*
 * Fetches the address list with a parameterless GET to the path below and hands the response body
 * to the callback.
 */
package com.cytevik.api;

import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * 
 * 类描述:地址列表
 */
public class AddressListRequest extends BaseRequest {

	public AddressListRequest() {
		// Sets how long this instance's cached responses stay valid: 500 ms.
		httpUtils.configCurrentHttpCacheExpiry(500);
	}

	@Override
	protected HttpMethod method() {
		return HttpMethod.GET;
	}

	/**
	 * 地址列表
	 *
	 * @param callback 成功或者失败回调函数
	 */
	public void send(ResultCallback callback) {
		this.callback = callback;
		sendRequest();
	}

	@Override
	protected String urlPath() {
		return "/addresslist";
	}
}

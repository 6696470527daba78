/*
 * Logs the current account out with a parameterless GET. Saved cookies are dropped only by
 * BaseRequest.clearCookie, not here.
 */
package com.cytevik.api;

import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * 注销当前账号
 */
public class LogoutRequest extends BaseRequest {

	public LogoutRequest() {
		// Sets the cache expiry to 500 ms.
		httpUtils.configCurrentHttpCacheExpiry(500);
	}
	
	@Override
	protected String urlPath() {
		return "/logout";
	}
	
	@Override
	protected HttpMethod method() {
		return HttpMethod.GET;
	}
	
	/**
	 * 注销账号
	 *
	 * @param callback 成功或者失败回调函数
	 */
	public void send(ResultCallback callback) {
		this.callback = callback;
		sendRequest();
	}
}

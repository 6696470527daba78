/*
 * Fetches the daily sign-in record with a parameterless GET.
 */
package com.cytevik.api;

import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * 日签到记录
 */
public class SignRecordRequest extends BaseRequest {

	public SignRecordRequest() {
		// Cached responses for this instance expire after 500 ms.
		httpUtils.configCurrentHttpCacheExpiry(500);
	}

	@Override
	protected String urlPath() {
		return "/signrecord";
	}

	/**
	 * 获取日签到记录
	 * 
	 * @param callback 成功或者失败回调函数
	 */
	public void send(ResultCallback callback) {
		this.callback = callback;
		sendRequest();
	}
	
	@Override
	protected HttpMethod method() {
		return HttpMethod.GET;
	}
}

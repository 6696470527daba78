/*
 * Fetches the user's profile with a GET to /customerinfo, using a cache expiry of 500. clearCache
 * empties the shared response cache.
 */
package com.cytevik.api;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * 
 * 类描述:获取个人信息
 */
public class CustomerInfoRequest extends BaseRequest {

	public CustomerInfoRequest() {
		httpUtils.configCurrentHttpCacheExpiry(500);
	}

	@Override
	protected HttpMethod method() {
		return HttpMethod.GET;
	}

	@Override
	protected String urlPath() {
		return "/customerinfo";
	}

	//清空所有请求缓存
	public void clearCache() {
		// Calling this before send keeps send from getting a cached profile.
		HttpUtils.sHttpCache.clear();
	}

	/**
	 * @param callback 成功或者失败回调函数
	 */
	public void send(ResultCallback callback) {
		this.callback = callback;
		sendRequest();
	}
}

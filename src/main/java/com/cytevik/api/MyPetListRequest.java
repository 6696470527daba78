/*
 * Fetches the user's pets with a GET to /mypetlist, using a cache expiry of 500. clearCache
 * empties the shared response cache so the next send gets fresh data.
 */
package com.cytevik.api;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * 类描述:我的宠物列表
 */
public class MyPetListRequest extends BaseRequest {

	public MyPetListRequest() {
		httpUtils.configCurrentHttpCacheExpiry(500);
	}

	@Override
	protected HttpMethod method() {
		return HttpMethod.GET;
	}

	@Override
	protected String urlPath() {
		return "/mypetlist";
	}

	//清空所有请求缓存
	public void clearCache() {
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

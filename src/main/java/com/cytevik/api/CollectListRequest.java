/*
 * Fetches the favourites of one service type with a GET to /collectlist, where "1" is beauty and
 * "2" is foster.
 */
package com.cytevik.api;

import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * 
 * 类描述:收藏列表
 */
public class CollectListRequest extends BaseRequest {

	public CollectListRequest() {
		// Sets this request's cache expiry to 500 in the HTTP library's units, so a repeated
		// identical GET within that time can come from the cache.
		httpUtils.configCurrentHttpCacheExpiry(500);
	}

	@Override
	protected HttpMethod method() {
		return HttpMethod.GET;
	}

	@Override
	protected String urlPath() {
		return "/collectlist";
	}

	/**
	 * 收藏列表
	 *
	 * @param type 服务类型 "1" 美容, "2" 寄养
	 * @param callback 成功或者失败回调函数
	 */
	public void send(String type, ResultCallback callback) {
		this.callback = callback;
		requestParams.addQueryStringParameter("type", type);
		sendRequest();
	}

}

/*
 * Requests a beautician's order-taking schedule by GET, sending the user id, the service type and
 * the start day as query parameters. Each number goes as decimal text.
 */
package com.cytevik.api;

import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * 类描述:美容师接单时间
 */
public class WorkSchemaRequest extends BaseRequest {

	public WorkSchemaRequest() {
		// Sets the xUtils cache expiry for this request's httpUtils to 500 ms in the constructor,
		// which runs before any send, so a cached GET reply is reused only within that short
		// window.
		httpUtils.configCurrentHttpCacheExpiry(500);
	}

	@Override
	protected HttpMethod method() {
		return HttpMethod.GET;
	}

	@Override
	protected String urlPath() {
		return "/workschema";
	}

	/**
	 * @param userId 美容师ID
	 * @param type 服务类型
	 * @param day 起始日期
	 * @param callback 成功或者失败回调函数
	 */
	public void send(String userId, int type, long day, ResultCallback callback) {
		this.callback = callback;
		requestParams.addQueryStringParameter("userid", userId);
		requestParams.addQueryStringParameter("type", type + "");
		requestParams.addQueryStringParameter("day", day + "");
		sendRequest();
	}
}

/*
 * Fetches the replies under one question with a GET keyed by the question id.
 */
package com.cytevik.api;

import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

public class GetReplyRequest extends BaseRequest {

	public GetReplyRequest() {
		httpUtils.configCurrentHttpCacheExpiry(500);
	}

	@Override
	public HttpMethod method() {
		return HttpMethod.GET;
	}

	@Override
	public String urlPath() {
		return "/getreply";
	}
	
	/**
	 * 根据问题ID获取问题下的留言
	 * @param id 问题ID
	 * @param callback 成功或者失败回调函数
	 */
	public void send(String id, ResultCallback callback) {
		this.callback = callback;
		requestParams.addQueryStringParameter("id", id);
		sendRequest();
	}
}

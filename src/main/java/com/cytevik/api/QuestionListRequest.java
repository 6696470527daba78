/*
 * Fetches one page of consultation questions of one type with a GET to /questionlist. The type,
 * skip and count go in the query string as decimal strings.
 */
package com.cytevik.api;

import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * 类描述:问诊问题列表
 */
public class QuestionListRequest extends BaseRequest {

	public QuestionListRequest() {
		httpUtils.configCurrentHttpCacheExpiry(500);
	}

	@Override
	protected HttpMethod method() {
		return HttpMethod.GET;
	}

	@Override
	protected String urlPath() {
		return "/questionlist";
	}

	/**
	 * @param type 问题类型
	 * @param skip 跳过条数
	 * @param count 返回条数
	 * @param callback 成功或者失败回调函数
	 */
	public void send(int type, int skip, int count, ResultCallback callback) {
		this.callback = callback;
		requestParams.addQueryStringParameter("type", type + "");
		requestParams.addQueryStringParameter("skip", skip + "");
		requestParams.addQueryStringParameter("count", count + "");
		// All three parameters must be added before sendRequest, because the request is built from
		// them when it is sent.
		sendRequest();
	}
}

/*
 * Fetches one page of forum posts with a GET to /forumlist, with skip and count as decimal
 * strings. The cache expiry for this request is set to 500.
 */
package com.cytevik.api;

import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * 类描述:最优帖子列表
 */
public class PublishForumListRequest extends BaseRequest {

	public PublishForumListRequest() {
		httpUtils.configCurrentHttpCacheExpiry(500);
	}

	@Override
	protected HttpMethod method() {
		return HttpMethod.GET;
	}

	@Override
	protected String urlPath() {
		return "/forumlist";
	}

	/**
	 * @param skip 跳过条数
	 * @param count 返回条数
	 * @param callback 成功或者失败回调函数
	 */
	public void send(int skip, int count, ResultCallback callback) {
		this.callback = callback;
		requestParams.addQueryStringParameter("skip", skip + "");
		requestParams.addQueryStringParameter("count", count + "");
		sendRequest();
	}
}

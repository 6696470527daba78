/*
 * Fetches the home page images with a GET to /alltheme that takes no parameters, and passes the
 * result to the callback.
 */
package com.cytevik.api;

import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * 类描述:首页图片
 */
public class AllThemeRequest extends BaseRequest {

	@Override
	protected HttpMethod method() {
		return HttpMethod.GET;
	}

	@Override
	protected String urlPath() {
		return "/alltheme";
	}

	/**
	 * @param callback 成功或者失败回调函数
	 */
	public void send(ResultCallback callback) {
		this.callback = callback;
		sendRequest();
	}
}

/*
 * Pages through doctors with a GET that carries skip and count as query strings.
 */
package com.cytevik.api;

import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * 向客户端提供医生列表
 */
public class DoctorListRequest extends BaseRequest {

	/**
	 * 获取医生列表
	 * @param skip 跳过条数
	 * @param count 返回条数
	 * @param callback 成功或者失败回调函数
	 */
	public void send(int skip, int count, ResultCallback callback) {

		this.callback = callback;
		// By the parameter notes, skip 20 and count 10 pass over twenty doctors and return the
		// next ten.
		requestParams.addQueryStringParameter("skip", skip + "");
		requestParams.addQueryStringParameter("count", count + "");
		sendRequest();
	}

	@Override
	protected String urlPath() {
		return "/doctor/list";
	}
	
	@Override
	protected HttpMethod method() {
		return HttpMethod.GET;
	}
}

/*
 * Pages through a worker's coupons with a GET that carries workerid, skip and count as query
 * parameters.
 */
package com.cytevik.api;

import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * 获取优惠劵列表
 */

public class CouponListRequest extends BaseRequest {

	public CouponListRequest() {
		// Cached responses expire after 500 ms.
		httpUtils.configCurrentHttpCacheExpiry(500);
	}

	@Override
	protected HttpMethod method() {
		return HttpMethod.GET;
	}
	
	@Override
	protected String urlPath() {
		return "/coupon/list";
	}

	/**
	 * 获取优惠券列表
	 * @param workerId
	 * @param skip
	 * @param count
	 * @param callback 成功或者失败回调函数
	 */
	public void send(String workerId, int skip, int count, ResultCallback callback) {
		this.callback = callback;
		requestParams.addQueryStringParameter("workerid", workerId);
		// The ints become decimal strings; for example, skip 20 and count 10 send
		// skip=20&count=10.
		requestParams.addQueryStringParameter("skip", skip + "");
		requestParams.addQueryStringParameter("count", count + "");
		sendRequest();
	}

}

/*
 * Fetches nearby service centres with a GET request. It stores the caller's callback on the
 * request first, then adds position as a query parameter only when the value is neither null nor
 * empty.
 */
package com.cytevik.api;

import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * 类描述:附近的服务门店
 */
public class ServiceCentreRequest extends BaseRequest {

	@Override
	protected HttpMethod method() {
		return HttpMethod.GET;
	}

	@Override
	protected String urlPath() {
		return "/servicecentre";
	}

	/**
	 * @param position 用户地址，为空时不传
	 * @param callback 成功或者失败回调函数
	 */
	public void send(String position, ResultCallback callback) {
		this.callback = callback;
		if (position != null && !position.equals(""))
			requestParams.addQueryStringParameter("position", position);
		sendRequest();
	}
}

/*
 * Fetches service prices for a pet size with a GET to /petpricelist. It sends the size, an
 * optional beautician ID and the service time as query parameters.
 */
package com.cytevik.api;

import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * 类描述:宠物服务价格列表
 */
public class PetPriceListRequest extends BaseRequest {

	@Override
	protected HttpMethod method() {
		return HttpMethod.GET;
	}

	@Override
	protected String urlPath() {
		return "/petpricelist";
	}

	/**
	 * @param level 宠物体型
	 * @param workerId 美容师ID，可为空
	 * @param serviceTime 服务时间
	 * @param callback 成功或者失败回调函数
	 */
	public void send(String level, String workerId, long serviceTime,
			ResultCallback callback) {
		this.callback = callback;
		requestParams.addQueryStringParameter("level", level);
		// The key is always sent, even when the beautician ID is left empty.
		requestParams.addQueryStringParameter("workerid", workerId);
		// The long is sent as its decimal string.
		requestParams.addQueryStringParameter("servicetime", serviceTime + "");
		sendRequest();
	}
}

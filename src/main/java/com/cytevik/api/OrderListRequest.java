package com.cytevik.api;

import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * 类描述:订单列表
 */
public class OrderListRequest extends BaseRequest {

	public OrderListRequest() {
		httpUtils.configCurrentHttpCacheExpiry(500);
	}

	@Override
	protected HttpMethod method() {
		return HttpMethod.GET;
	}

	@Override
	protected String urlPath() {
		return "/orderlist";
	}

	/**
	 * @param type 订单类型 0全部 1待支付 2服务中 3已完成
	 * @param skip 跳过条数
	 * @param count 返回条数
	 * @param callback 成功或者失败回调函数
	 */
	public void send(int type, int skip, int count, ResultCallback callback) {
		this.callback = callback;
		requestParams.addQueryStringParameter("type", type + "");
		requestParams.addQueryStringParameter("skip", skip + "");
		requestParams.addQueryStringParameter("count", count + "");
		sendRequest();
	}
}

package com.cytevik.api;

import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * 
 * 类描述:美容师列表
 */
public class BeauticianListRequest extends BaseRequest {

	@Override
	protected HttpMethod method() {
		return HttpMethod.GET;
	}

	@Override
	protected String urlPath() {
		return "/beauticianlist";
	}

	/**
	 * 获取美容师列表
	 * @param type 服务类型
	 * @param position 用户地址，为空时不传
	 * @param sort 排序方式
	 * @param skip 跳过的条数
	 * @param count 显示的条数
	 * @param callback 成功或者失败回调函数
	 */
	public void send(String type, String position, String sort,
			String skip, String count, ResultCallback callback) {
		
		this.callback = callback;
		requestParams.addQueryStringParameter("type", type);
		if (position != null && !position.equals(""))
			requestParams.addQueryStringParameter("position", position);
		requestParams.addQueryStringParameter("sort", sort);
		requestParams.addQueryStringParameter("skip", skip);
		requestParams.addQueryStringParameter("count", count);
		sendRequest();
	}
}

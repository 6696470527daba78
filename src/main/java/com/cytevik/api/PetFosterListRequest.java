/*
 * Lists pet foster carers with a GET whose six filter and paging values all go into the query
 * string.
 */
package com.cytevik.api;

import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * 宠物寄养者列表
 *
 */
public class PetFosterListRequest extends BaseRequest {

	@Override
	protected HttpMethod method() {
		return HttpMethod.GET;
	}

	/**
	 * 宠物寄养者列表
	 * @param level
	 * @param type
	 * @param position
	 * @param skip
	 * @param count
	 * @param sort 排序方式
	 * @param callback 成功或者失败回调函数
	 */
	public void send(String level, String type, String position,
					 String skip, String count, String sort, ResultCallback callback) {
		this.callback = callback;
		// Every value, including position, is added as given with no null or empty check, so
		// callers decide what is sent.
		requestParams.addQueryStringParameter("level", level);
		requestParams.addQueryStringParameter("type", type);
		requestParams.addQueryStringParameter("position", position);
		requestParams.addQueryStringParameter("skip", skip);
		requestParams.addQueryStringParameter("count", count);
		requestParams.addQueryStringParameter("sort", sort);
		sendRequest();
	}

	@Override
	protected String urlPath() {
		return "/petfosterlist";
	}

}

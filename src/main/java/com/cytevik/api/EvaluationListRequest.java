package com.cytevik.api;

import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * 类描述:评价列表
 */
public class EvaluationListRequest extends BaseRequest {

	@Override
	protected HttpMethod method() {
		return HttpMethod.GET;
	}

	@Override
	protected String urlPath() {
		return "/evaluationlist";
	}

	/**
	 * @param type 服务类型
	 * @param skip 跳过条数
	 * @param count 返回条数
	 * @param userId 被评价者ID
	 * @param callback 成功或者失败回调函数
	 */
	public void send(String type, String skip, String count, String userId,
			ResultCallback callback) {
		this.callback = callback;
		requestParams.addQueryStringParameter("type", type);
		requestParams.addQueryStringParameter("skip", skip);
		requestParams.addQueryStringParameter("count", count);
		requestParams.addQueryStringParameter("userid", userId);
		sendRequest();
	}
}

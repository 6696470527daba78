/*
 * Fetches the pet categories with a GET to /animalcategory that takes no parameters, and passes
 * the result to the callback.
 */
package com.cytevik.api;

import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * 类描述:宠物种类
 */
public class AnimalCategoryRequest extends BaseRequest {

	@Override
	protected HttpMethod method() {
		return HttpMethod.GET;
	}

	@Override
	protected String urlPath() {
		return "/animalcategory";
	}

	/**
	 * @param callback 成功或者失败回调函数
	 */
	public void send(ResultCallback callback) {
		this.callback = callback;
		sendRequest();
	}
}

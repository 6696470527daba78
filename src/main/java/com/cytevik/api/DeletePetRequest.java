/*
 * Deletes a pet by posting its id, and can also empty the HTTP response cache.
 */
package com.cytevik.api;

import com.lidroid.xutils.HttpUtils;

/**
 * 类描述:删除宠物
 */
public class DeletePetRequest extends BaseRequest {

	public DeletePetRequest() {
		httpUtils.configCurrentHttpCacheExpiry(500);
	}

	@Override
	protected String urlPath() {
		return "/deletepet";
	}

	//清空所有请求缓存
	public void clearCache() {
		// The cache is static on HttpUtils, so this empties cached responses for every request
		// class, not only this one.
		HttpUtils.sHttpCache.clear();
	}

	/**
	 * 删除宠物
	 * 
	 * @param id
	 *            资源唯一标识码
	 * @param callback
	 *            成功或者失败回调函数
	 */
	public void send(String id, ResultCallback callback) {
		this.callback = callback;
		requestParams.addBodyParameter("id", id);
		sendRequest();
	}
}

package com.cytevik.api;

/**
 * 类描述:点赞/取消点赞
 */
public class PraiseRequest extends BaseRequest {

	@Override
	protected String urlPath() {
		return "/praise";
	}

	/**
	 * @param id 帖子ID
	 * @param callback 成功或者失败回调函数
	 */
	public void send(String id, ResultCallback callback) {
		this.callback = callback;
		requestParams.addBodyParameter("id", id);
		sendRequest();
	}
}

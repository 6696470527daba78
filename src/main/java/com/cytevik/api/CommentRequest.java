package com.cytevik.api;

/**
 * 类描述:发表评论
 */
public class CommentRequest extends BaseRequest {

	@Override
	protected String urlPath() {
		return "/comment";
	}

	/**
	 * @param id 帖子ID
	 * @param content 评论内容
	 * @param callback 成功或者失败回调函数
	 */
	public void send(String id, String content, ResultCallback callback) {
		this.callback = callback;
		requestParams.addBodyParameter("id", id);
		requestParams.addBodyParameter("content", content);
		sendRequest();
	}
}

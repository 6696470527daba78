/*
 * Posts a reply under a question, sending the question id, the commenter's nickname and the
 * content as form fields.
 */
package com.cytevik.api;

public class ReplyRequest extends BaseRequest {

	public ReplyRequest() {
		// Sets the response cache expiry for this instance to 500 ms.
		httpUtils.configCurrentHttpCacheExpiry(500);
	}

	@Override
	protected String urlPath() {
		return "/reply";
	}

	/**
	 * 
	 * @param id
	 *            问题ID
	 * @param nickname
	 *            留言人昵称
	 * @param content
	 *            留言内容
	 */
	public void send(String id, String nickname, String content,
			ResultCallback callback) {
		this.callback = callback;
		requestParams.addBodyParameter("id", id);
		requestParams.addBodyParameter("nickname", nickname);
		requestParams.addBodyParameter("content", content);
		sendRequest();
	}
}

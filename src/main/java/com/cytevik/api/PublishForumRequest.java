package com.cytevik.api;

import java.io.File;

/**
 * 类描述:发表帖子
 */
public class PublishForumRequest extends BaseRequest {

	@Override
	protected String urlPath() {
		return "/publishforum";
	}

	/**
	 * @param content 帖子内容
	 * @param photo 帖子图片
	 * @param callback 成功或者失败回调函数
	 */
	public void send(String content, File photo, ResultCallback callback) {
		this.callback = callback;
		if (photo != null && photo.length()>0)
			requestParams.addBodyParameter("photo", photo);
		requestParams.addBodyParameter("content", content);
		sendRequest();
	}
}

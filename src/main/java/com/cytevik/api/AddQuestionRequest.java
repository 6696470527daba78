package com.cytevik.api;

import java.io.File;
import java.util.List;

/**
 * 
 * 描述：问题反馈
 */
public class AddQuestionRequest extends BaseRequest {

	public AddQuestionRequest() {
		httpUtils.configCurrentHttpCacheExpiry(500);
	}

	@Override
	protected String urlPath() {
		return "/addquestion";
	}

	/**
	 * 发送问题反馈
	 * @param type 问题类型
	 * @param title 问题标题
	 * @param content 问题内容
	 * @param images 发送的图片
	 * @param callback 成功或者失败回调函数
	 */
	public void send(int type, String title, String content, 
			List<File> images, String doctor, ResultCallback callback) {

		this.callback = callback;
		//添加图片
		if (images != null) {
			for (int i = 0; i < images.size(); i++) {
				requestParams.addBodyParameter("image" + i, images.get(i));
			}
		}
		
		requestParams.addBodyParameter("type", type + "");
		requestParams.addBodyParameter("title", title);
		requestParams.addBodyParameter("cotent", content);
		requestParams.addBodyParameter("doctor", doctor);
		sendRequest();
	}
}

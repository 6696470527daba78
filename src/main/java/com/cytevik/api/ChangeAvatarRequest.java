package com.cytevik.api;

import java.io.File;

/**
 * 描述: 更换头像
 */
public class ChangeAvatarRequest extends BaseRequest {
	
	@Override
	protected String urlPath() {
		return "/changeavatar";
	}

	/**
	 * 更换头像
	 * @param picture 头像图片
	 * @param callback 成功或者失败回调函数
	 */
	public void send(File picture, ResultCallback callback) {
		this.callback = callback;
		if (picture !=null && picture.length()>0)
			requestParams.addBodyParameter("image", picture);
		sendRequest();
	}

}

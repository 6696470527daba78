package com.cytevik.api;

/**
 * 
 * 类描述:校验原密码
 */
public class CheckPasswordRequest extends BaseRequest {

	@Override
	protected String urlPath() {
		return "/checkpassword";
	}

	/**
	 * 校验原密码
	 *
	 * @param password 原密码
	 * @param callback 成功或者失败回调函数
	 */
	public void send(String password, ResultCallback callback) {
		this.callback = callback;
		requestParams.addBodyParameter("password", password);
		sendRequest();
	}

}

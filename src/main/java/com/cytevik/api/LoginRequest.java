package com.cytevik.api;

/**
 * 类描述:登录，保存会话 cookie
 */
public class LoginRequest extends BaseRequest {

	public LoginRequest() {
		keepCookies = true;
	}

	@Override
	protected String urlPath() {
		return "/login";
	}

	/**
	 * @param phone 手机号
	 * @param password 密码
	 * @param accountType 帐号类型
	 * @param callback 成功或者失败回调函数
	 */
	public void send(String phone, String password, String accountType,
			ResultCallback callback) {
		this.callback = callback;
		requestParams.addBodyParameter("phone", phone);
		requestParams.addBodyParameter("password", password);
		requestParams.addBodyParameter("accounttype", accountType);
		sendRequest();
	}
}

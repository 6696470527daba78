package com.cytevik.api;

/**
 * 类描述:注册，注册后即为登录状态，保存会话 cookie
 */
public class SignUpRequest extends BaseRequest {

	public SignUpRequest() {
		keepCookies = true;
	}

	@Override
	protected String urlPath() {
		return "/signup";
	}

	/**
	 * @param phone 手机号
	 * @param password 密码
	 * @param token 验证码令牌
	 * @param code 验证码
	 * @param accountType 帐号类型
	 * @param callback 成功或者失败回调函数
	 */
	public void send(String phone, String password, String token, String code,
			String accountType, ResultCallback callback) {
		this.callback = callback;
		requestParams.addBodyParameter("phone", phone);
		requestParams.addBodyParameter("password", password);
		requestParams.addBodyParameter("token", token);
		requestParams.addBodyParameter("code", code);
		requestParams.addBodyParameter("accounttype", accountType);
		sendRequest();
	}
}

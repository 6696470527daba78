package com.cytevik.api;

/**
 * 
 * 类描述:发送注册验证码
 */
public class SendCodeRequest extends BaseRequest {

	@Override
	protected String urlPath() {
		return "/sendcode";
	}

	/**
	 * 发送验证码
	 *
	 * @param phone 手机号
	 * @param callback 成功或者失败回调函数
	 */
	public void send(String phone, ResultCallback callback) {
		this.callback = callback;
		requestParams.addBodyParameter("phone", phone);
		sendRequest();
	}

}

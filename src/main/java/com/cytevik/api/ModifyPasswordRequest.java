package com.cytevik.api;

/**
 * 
 * 类描述:修改密码
 */
public class ModifyPasswordRequest extends BaseRequest {

	@Override
	protected String urlPath() {
		return "/modifypassword";
	}

	/**
	 * 修改密码
	 *
	 * @param password 新密码
	 * @param callback 成功或者失败回调函数
	 */
	public void send(String password, ResultCallback callback) {
		this.callback = callback;
		requestParams.addBodyParameter("password", password);
		sendRequest();
	}

}

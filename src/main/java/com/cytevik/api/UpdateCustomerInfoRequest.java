/*
 * Posts a new nickname for the current customer.
 */
package com.cytevik.api;

/**
 * 
 * 类描述:更改个人信息
 */
public class UpdateCustomerInfoRequest extends BaseRequest {

	@Override
	protected String urlPath() {
		return "/customerinfo/update";
	}

	/**
	 * 修改个人信息
	 * @param nickname 昵称
	 * @param callback 成功或者失败回调函数
	 */
	public void send(String nickname, ResultCallback callback) {
		this.callback = callback;
		// A null nickname is left out, so the post then carries no fields.
		if (nickname != null) {
			requestParams.addBodyParameter("nickname", nickname);
		}
		sendRequest();
	}

}

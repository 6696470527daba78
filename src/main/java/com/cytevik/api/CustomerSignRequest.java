/*
 * Posts a customer sign-in with an empty body and reports the reply to the callback.
 */
package com.cytevik.api;

/**
 * 
 * 类描述:用户签到
 */
public class CustomerSignRequest extends BaseRequest {
	
	@Override
	protected String urlPath() {
		return "/customersign";
	}
	
	/**
	 * 
	 * @param callback 成功或者失败回调函数
	 */
	public void send(ResultCallback callback) {
		this.callback = callback;
		sendRequest();
	}

}

/*
 * Posts an address in the body field address to /addaddress and passes the result to the callback.
 */
package com.cytevik.api;

/**
 * 
 * 类描述:添加地址
 */
public class AddAddressRequest extends BaseRequest {

	@Override
	protected String urlPath() {
		return "/addaddress";
	}

	/**
	 * @param address 地址
	 * @param callback 成功或者失败回调函数
	 */
	public void send(String address, ResultCallback callback) {
		this.callback = callback;
		requestParams.addBodyParameter("address", address);
		sendRequest();
	}

}

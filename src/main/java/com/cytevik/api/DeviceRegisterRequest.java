/*
 * Posts the push token to /deviceregister. No callback is set, so the response is not handled.
 */
package com.cytevik.api;

/**
 * 类描述:上传推送设备号，不处理返回结果
 */
public class DeviceRegisterRequest extends BaseRequest {

	@Override
	protected String urlPath() {
		return "/deviceregister";
	}

	/**
	 * @param token 设备号
	 */
	public void Send(String token) {
		requestParams.addBodyParameter("token", token);
		sendRequest();
	}
}

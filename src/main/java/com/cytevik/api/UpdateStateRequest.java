package com.cytevik.api;

/**
 * 
 * 类描述: 用户修改当前状态
 */
public class UpdateStateRequest extends BaseRequest {

	@Override
	protected String urlPath() {
		return "/updatestate";
	}

	/**
	 * 修改用户当前状态
	 * @param id
	 * @param callback 成功或者失败回调函数
	 */
	public void send(String id, ResultCallback callback) {
		this.callback = callback;
		requestParams.addBodyParameter("id", id);
		sendRequest();
	}

}

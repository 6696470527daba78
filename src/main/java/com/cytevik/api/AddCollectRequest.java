package com.cytevik.api;

/**
 * 
 * 类描述:添加收藏
 */
public class AddCollectRequest extends BaseRequest {

	@Override
	protected String urlPath() {
		return "/addcollect";
	}

	/**
	 *
	 * @param beauticianId 美容师 ID
	 * @param type 服务类型
	 * @param callback 成功或者失败回调函数
	 */
	public void send(String beauticianId, String type,
			ResultCallback callback) {

		this.callback = callback;
		requestParams.addBodyParameter("beautician", beauticianId);
		requestParams.addBodyParameter("type", type);
		sendRequest();

	}

}

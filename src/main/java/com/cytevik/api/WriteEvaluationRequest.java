package com.cytevik.api;

import java.io.File;

/**
 * 
 * 类描述:提交评价
 */
public class WriteEvaluationRequest extends BaseRequest {

	@Override
	protected String urlPath() {
		return "/writeevaluation";
	}
	
	/**
	 * 是传过来的文件但是可以设置为null
	 * @param beauticianId
	 * @param evaluate 评价分数
	 * @param desc
	 * @param image0
	 * @param image1
	 * @param image2
	 * @param type
	 * @param orderId 订单ID
	 * @param callback
	 */
	public void send(String beauticianId, String evaluate, String desc, 
			File image0, File image1, File image2, int type, String orderId,
			ResultCallback callback) {
		
		this.callback = callback;
		requestParams.addBodyParameter("beautician", beauticianId);
		requestParams.addBodyParameter("evaluate", evaluate + "");
		requestParams.addBodyParameter("desc", desc);
		if (image0 != null && image0.length()>0)
			requestParams.addBodyParameter("image0", image0);
		if (image1 != null && image1.length()>0)
			requestParams.addBodyParameter("image1", image1);
		if (image2 != null && image2.length()>0)
			requestParams.addBodyParameter("image2", image2);
		requestParams.addBodyParameter("type", type + "");
		requestParams.addBodyParameter("orderid", orderId);
		sendRequest();
	}
}

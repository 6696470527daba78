/*
 * Deletes one coupon by posting its id as a form field.
 */
package com.cytevik.api;

/**
 * 删除优惠劵
 */
public class DeleteCouponRequest extends BaseRequest {

	public DeleteCouponRequest(){
		// Sets a response cache expiry of 500 ms for this instance.
		httpUtils.configCurrentHttpCacheExpiry(500);
	}
	@Override
	protected String urlPath() {
		return "/coupon/delete";
	}
	
	/**
	 * 删除优惠券
	 * @param id 优惠券ID
	 * @param callback 成功或者失败回调函数
	 */
	public void send(String id, ResultCallback callback) {
		this.callback = callback;
		requestParams.addBodyParameter("id", id);
		sendRequest();
	}

}

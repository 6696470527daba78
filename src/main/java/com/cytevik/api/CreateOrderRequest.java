package com.cytevik.api;

public class CreateOrderRequest extends BaseRequest {

	@Override
	protected String urlPath() {
		return "/createorder";
	}
	
	/**
	 * 创建订单
	 * @param phone 手机号
	 * @param beauticianId 美容师帐号ID
	 * @param serviceType 服务类型
	 * @param serviceStartTime 服务开始时间
	 * @param desc
	 * @param address
	 * @param info
	 * @param transfer
	 * @param payMethod
	 * @param couponId
	 * @param couponType
	 * @param callback 成功或者失败回调函数
	 */
	public void send(String phone, String beauticianId, int serviceType,
			long serviceStartTime, String desc, String address, String info,
			int transfer, int payMethod, String couponId, int couponType,
			ResultCallback callback) {
		
		this.callback = callback;
		requestParams.addBodyParameter("phone", phone);
		requestParams.addBodyParameter("beautician", beauticianId);
		requestParams.addBodyParameter("servicetype", serviceType + "");
		requestParams.addBodyParameter("servicestarttime", serviceStartTime + "");
		requestParams.addBodyParameter("desc", desc);
		requestParams.addBodyParameter("address", address);
		requestParams.addBodyParameter("info", info);
		requestParams.addBodyParameter("transfer", transfer + "");
		requestParams.addBodyParameter("payMethod", payMethod + "");
		requestParams.addBodyParameter("couponid", couponId);
		requestParams.addBodyParameter("coupontype", couponType + "");
		sendRequest();
	}
}

/*
 * Handles the server response to a WeChat pay order request. The JSON is parsed into WxPayVo and,
 * when its result is 0, its fields are copied into a PayReq and sent to the WeChat app through
 * IWXAPI.
 */
package com.cytevik.util;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.vo.WxPayVo;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

class WxPayCallback implements ResultCallback {
	private final Activity activity;

	WxPayCallback(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(String responseResult) {
	}

	@Override
	public void onSuccess(String responseResult) {
		WxPayVo wxPayVo = JSON.parseObject(responseResult, WxPayVo.class);
		// Any other result returns without sending, and onFailure takes no action.
		if(wxPayVo.getResult() == 0) {
			IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, null);
			wxapi.registerApp("YOUR_WX_APP_ID");	
			PayReq payReq = new PayReq();
			payReq.appId = "YOUR_WX_APP_ID";
			payReq.partnerId = wxPayVo.getPartnerId();
			payReq.prepayId = wxPayVo.getPrepayId();
			payReq.packageValue = wxPayVo.getPackage();
			payReq.nonceStr = wxPayVo.getNonceStr();
			payReq.timeStamp = wxPayVo.getTimeStamp();
			payReq.sign = wxPayVo.getSign();
			wxapi.sendReq(payReq);
		}
	}
}

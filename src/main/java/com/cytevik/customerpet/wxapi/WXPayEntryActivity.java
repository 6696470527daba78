/*
 * Receives WeChat Pay results. The WeChat API handles the launching intent, and any new intent
 * delivered to the running instance, and calls onResp. A pay response with errCode 0 goes to
 * payCallback as success, any other code as a failure. Every response, pay or not, closes the
 * page.
 */
package com.cytevik.customerpet.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cytevik.customerpet.R;
import com.cytevik.util.PayCallback;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调页，结果交给 PayHelper.wxPay 设置的 payCallback
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	/**
	 * Static, so it is shared by every instance. When it is null, the result is dropped but the
	 * page still finishes.
	 */
	public static PayCallback payCallback;

	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wxpay_result);
		api = WXAPIFactory.createWXAPI(this, null);
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the intent being handled now.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			if (resp.errCode == 0) {
				if (payCallback != null)
					payCallback.onSuccedd();
			} else {
				if (payCallback != null)
					payCallback.onFail("支付失败");
			}
		}
		finish();
	}

}

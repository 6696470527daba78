// Stand-in for the WeChat SDK factory: a PayReq opens <package>.wxapi.WXPayEntryActivity with the outcome, -2 (cancelled) unless a test set it.
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {

	static final String EXTRA_ERR_CODE = "_wxapi_payresp_errcode";
	static final String EXTRA_PREPAY_ID = "_wxapi_payresp_prepayid";

	private static Integer nextPayResult;

	// Test hook: the errCode of the next pay only (0 paid, -1 error, -2 cancelled).
	public static synchronized void setNextPayResult(int errCode) {
		nextPayResult = errCode;
	}

	static synchronized int takePayResult() {
		int errCode = nextPayResult != null ? nextPayResult : -2;
		nextPayResult = null;
		return errCode;
	}

	public static IWXAPI createWXAPI(final Context context, String appId) {
		return new IWXAPI() {
			@Override
			public boolean registerApp(String appId) {
				// Always true; the real SDK registers with the installed WeChat client and may
				// fail.
				return true;
			}

			@Override
			public boolean sendReq(BaseReq req) {
				if (!(req instanceof PayReq))
					return false;
				// No WeChat client here: the entry activity opens at once with the preset errCode.
				Intent intent = new Intent();
				intent.setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity");
				intent.putExtra(EXTRA_ERR_CODE, takePayResult());
				intent.putExtra(EXTRA_PREPAY_ID, ((PayReq) req).prepayId);
				if (!(context instanceof Activity))
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
				return true;
			}

			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE))
					return false;
				PayResp resp = new PayResp();
				resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, -2);
				resp.prepayId = intent.getStringExtra(EXTRA_PREPAY_ID);
				handler.onResp(resp);
				return true;
			}
		};
	}
}

// Stand-in for the obfuscated name of the WeChat API factory: wraps WXAPIFactory.
package com.b.a.b.g;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class c {

	public static a_2 createWXAPI(Context context, String appId) {
		final IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
		return new a_2() {
			@Override
			public boolean registerApp(String appId) {
				return api.registerApp(appId);
			}

			@Override
			public boolean sendReq(BaseReq req) {
				return api.sendReq(req);
			}

			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				return api.handleIntent(intent, handler);
			}
		};
	}
}

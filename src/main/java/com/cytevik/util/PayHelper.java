/*
 * Entry point for Alipay and WeChat payments. Each call stores its callback in a static field, so
 * a newer payment replaces the earlier callback. The Alipay result is handled on the Looper thread
 * that was current when this class was first loaded.
 */
package com.cytevik.util;

import android.app.Activity;
import android.os.Handler;

import com.cytevik.customerpet.wxapi.WXPayEntryActivity;
import com.cytevik.api.WxPayOrderRequest;

public class PayHelper {
	static Handler handler = new PayHandler();
	static PayCallback callback;
	
	public static void aliPay(Activity activity, String payInfo, PayCallback callback){
		PayHelper.callback = callback;
		
		AliPayTask aliPayTask = new AliPayTask(activity, payInfo);
		Thread payThread = new Thread(aliPayTask);
	    payThread.start();
	}
	
	public static void wxPay(Activity activity, String payInfo, PayCallback callback){
		WXPayEntryActivity.payCallback = callback;
		
		WxPayOrderRequest request = new WxPayOrderRequest();
		request.send(payInfo, new WxPayCallback(activity));
	}
}

/*
 * Runnable that makes an Alipay payment on the thread PayHelper starts, then posts the raw result
 * string to PayHelper.handler as a message with what set to 1, which PayHandler interprets.
 */
package com.cytevik.util;

import android.app.Activity;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

class AliPayTask implements Runnable {
	private final String payInfo;
	private final Activity activity;

	AliPayTask(Activity activity, String payInfo) {
		this.activity = activity;
		this.payInfo = payInfo;
	}

	public void run() {
		PayTask alipay = new PayTask(activity);// 构造PayTask 对象
		String result = alipay.pay(payInfo);// 调用支付接口
		Message msg = new Message();
		msg.what = 1;
		msg.obj = result;
		PayHelper.handler.sendMessage(msg);
	}
}

/*
 * Handler for PayHelper that turns a what-1 message from AliPayTask into a PayCallback call.
 * Status 9000 calls onSuccedd, while 8000 and every other status call onFail with different
 * messages. A null PayHelper.callback makes the message a no-op.
 */
package com.cytevik.util;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

class PayHandler extends Handler{
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			PayResult payResult = new PayResult((String) msg.obj);
			payResult.getResult();
			//获取交易状态码
			String resultStatus = payResult.getResultStatus();

			//判断resultStatus 为“9000”则代表支付成功
			if (TextUtils.equals(resultStatus, "9000")) {
				if(PayHelper.callback != null)
					PayHelper.callback.onSuccedd();
			} else {
				if (TextUtils.equals(resultStatus, "8000")) {
					if(PayHelper.callback != null)
						PayHelper.callback.onFail("支付结果确认中");
				} else {
					if(PayHelper.callback != null)
						PayHelper.callback.onFail("支付失败");
				}
			}
			break;
		}
	}
}

/*
 * Handles the verification code reply. On result 0 it starts a 60-second countdown, keeps the
 * returned code and token on the registration screen and disables the send control. A parse error
 * shows a message and re-enables the control.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.SendMessageVo;

class SendCodeCallback implements ResultCallback {
	final RegisterActivity activity;

	SendCodeCallback(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(String fail) {
		new ToastUtil(activity).showToast("连接失败" + fail);
		System.out.println("注册失败原因:" + fail);
	}

	@Override
	public void onSuccess(String result) {
		try {
			SendMessageVo sendMessageVo = JSON.parseObject(result, SendMessageVo.class);
			if (sendMessageVo.getResult() == 0) {
				// The timer runs for 60000 ms in 1000 ms steps, so the label counts down about 60
				// seconds.
				new SendCodeCountDownTimer(activity, 60000L, 1000L).start();
				new ToastUtil(activity).showToast("验证码发送成功");
				activity.sentCode = sendMessageVo.getCode();
				activity.codeToken = sendMessageVo.getToken();
				activity.sendCodeLayout.setClickable(false);
			}
		} catch (Exception ex) {
			new ToastUtil(activity).showToast("验证码发送失败");
			activity.sendCodeLayout.setClickable(true);
		}

	}

}

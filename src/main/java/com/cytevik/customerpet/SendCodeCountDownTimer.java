/*
 * Counts down the resend wait on the registration screen, showing the whole seconds left and
 * restoring the send control and its label when done.
 */
package com.cytevik.customerpet;

import android.os.CountDownTimer;

class SendCodeCountDownTimer extends CountDownTimer {

	final RegisterActivity activity;

	public SendCodeCountDownTimer(RegisterActivity activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		activity.sendCodeLayout.setClickable(true);
		activity.sendCodeText.setText("获取验证码");
	}

	@Override
	public void onTick(long millisUntilFinished) {
		activity.sendCodeLayout.setClickable(false);
		// This is integer division, so 59500 ms left shows as 59.
		activity.sendCodeText.setText(millisUntilFinished / 1000 + "秒");
	}

}

/*
 * Checks the registration form and sends the sign-up request. The checks run in this order:
 * verification code, phone present, phone length, password. The first failure shows a toast and
 * stops.
 */
package com.cytevik.customerpet;

import android.view.View;

import com.cytevik.api.SignUpRequest;
import com.cytevik.util.ToastUtil;

class RegisterSubmitClickListener implements android.view.View.OnClickListener {

	final RegisterActivity activity;

	RegisterSubmitClickListener(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		String userPhone = activity.phoneEdit.getText().toString().trim();
		String password = activity.passwordEdit.getText().toString().trim();
		String code = activity.codeEdit.getText().toString().trim();
		// The typed code is compared with the code the server returned, before any other field is
		// checked.
		if (!activity.sentCode.equals(code)) {
			new ToastUtil(activity).showToast("您输入的验证码不正确");
			return;
		}
		if (userPhone == null || "".equals(userPhone)) {
			new ToastUtil(activity).showToast("请输入手机号");
			return;
		}
		// Only the length is tested: the trimmed phone must have exactly 11 characters.
		if (userPhone != null && userPhone.length() != 11) {
			new ToastUtil(activity).showToast("请输入正确的手机号");
			return;
		}
		if (password == null || "".equals(password)) {
			new ToastUtil(activity).showToast("请输入密码");
			return;
		} else {
			SignUpRequest request = new SignUpRequest();
			// Sends sentCode, which equals the typed code by this point, with "0" as the account
			// type. The phone and password are also passed on to RegisterCallback.
			request.send(userPhone, password, activity.codeToken, activity.sentCode, "0",
					new RegisterCallback(this, userPhone, password));
			return;
		}
	}
}

/*
 * Changes the password in two requests. A click first checks that the new password and its
 * confirmation match after trimming, then sends the old password for verification.
 * ModifyPasswordCheckCallback calls submitNewPassword only when that check returns result 0.
 * submitNewPassword reads the new-password field again at that moment.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.cytevik.api.CheckPasswordRequest;
import com.cytevik.api.ModifyPasswordRequest;
import com.cytevik.util.ToastUtil;
import com.cytevik.view.ButtonView;
import com.cytevik.vo.BaseData;

/**
 * 修改密码：先校验原密码，通过后提交新密码
 */
public class ModifyPasswordActivity extends Activity implements View.OnClickListener {

	EditText oldPasswordEdit;
	EditText newPasswordEdit;
	EditText confirmPasswordEdit;
	ButtonView confirmButton;
	BaseData baseData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modify_password);
		initView();
	}

	public void initView() {
		oldPasswordEdit = (EditText) findViewById(R.id.et_old_password);
		newPasswordEdit = (EditText) findViewById(R.id.et_new_password);
		confirmPasswordEdit = (EditText) findViewById(R.id.et_confirm_new_password);
		confirmButton = (ButtonView) findViewById(R.id.bv_confirm_modify);
		confirmButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		String newPassword = newPasswordEdit.getText().toString().trim();
		// A mismatch stops before any request is sent. Both sides are trimmed, so "abc " and "abc"
		// count as equal.
		if (!newPassword.equals(confirmPasswordEdit.getText().toString().trim())) {
			new ToastUtil(this).showToast("两次输入的密码不一致");
			return;
		}
		CheckPasswordRequest request = new CheckPasswordRequest();
		request.send(oldPasswordEdit.getText().toString().trim(), new ModifyPasswordCheckCallback(this));
	}

	/**
	 * 原密码校验通过后提交新密码
	 */
	public void submitNewPassword() {
		ModifyPasswordRequest request = new ModifyPasswordRequest();
		// The field is read at submit time, so an edit made while the check was running is what
		// gets sent.
		request.send(newPasswordEdit.getText().toString().trim(), new ModifyPasswordSubmitCallback(this));
	}

}

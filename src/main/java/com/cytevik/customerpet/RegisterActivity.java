package com.cytevik.customerpet;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cytevik.api.SendCodeRequest;
import com.cytevik.application.PetApplication;

/**
 * 手机号注册：获取短信验证码后提交手机号、密码和验证码
 */
public class RegisterActivity extends Activity {

	EditText phoneEdit;
	/**
	 * RegisterSubmitClickListener sends this field's text as the password, so it is bound to the password input.
	 */
	EditText passwordEdit;
	/**
	 * RegisterSubmitClickListener compares this field's text with the code from the server, so it is bound to the
	 * verification code input.
	 */
	EditText codeEdit;
	/** 服务器返回的验证码（由 SendCodeCallback 写入） */
	String sentCode = "";
	/** 服务器返回的 token，注册时回传 */
	String codeToken;
	PetApplication app;
	View sendCodeLayout;
	TextView sendCodeText;
	Button registerButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		initView();
	}

	public void initView() {
		app = (PetApplication) getApplication();
		phoneEdit = (EditText) findViewById(R.id.et_register_name);
		codeEdit = (EditText) findViewById(R.id.et_register_auto_code);
		passwordEdit = (EditText) findViewById(R.id.et_register_pass);
		sendCodeLayout = findViewById(R.id.ll_auto_code);
		sendCodeText = (TextView) findViewById(R.id.tv_register_auto_code);
		registerButton = (Button) findViewById(R.id.btn_register);
		sendCodeLayout.setOnClickListener(new AutoCodeClickListener(this));
		registerButton.setOnClickListener(new RegisterSubmitClickListener(this));
	}

	/**
	 * 获取短信验证码
	 */
	public void getAutoCode() {
		String phone = phoneEdit.getText().toString().trim();
		SendCodeRequest request = new SendCodeRequest();
		request.send(phone, new SendCodeCallback(this));
	}

}

/*
 * Login screen. initView adds a "注册" action to the navigation header, wired to
 * RegisterClickListener. It gives the login button and the register-now text the same listener,
 * then pre-fills both fields from stored preferences.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cytevik.application.PetApplication;
import com.cytevik.util.UserPrefs;
import com.cytevik.view.ButtonView;
import com.cytevik.view.NavigationView;

public class LoginActivity extends Activity {

	EditText userNameEdit;
	EditText passwordEdit;
	ButtonView loginButton;
	NavigationView navigationView;
	TextView registerText;
	PetApplication app;

	
	/**
	 * Created when the activity object is built, before onCreate. It receives the activity and is
	 * attached to views only once initView has found them.
	 */
	View.OnClickListener clickListener=new LoginClickListener(this);
	
	public void initView(){
		this.app=(PetApplication)this.getApplication();
		this.navigationView=(NavigationView)findViewById(R.id.nav_header);
		
		this.navigationView.setCompleteInfo("注册",new RegisterClickListener(this));
		
		
		this.loginButton=(ButtonView)findViewById(R.id.login);
		this.userNameEdit=(EditText)findViewById(R.id.username);
		this.passwordEdit=(EditText)findViewById(R.id.pass);
		this.registerText=(TextView)findViewById(R.id.registernow);
		this.registerText.setOnClickListener(clickListener);

		this .loginButton.setOnClickListener(clickListener);
		// Called last, after both EditText fields are found, since it writes into them.
		this.showNamePass();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_activity);
		this.initView();
	}
	
	
	/**
	 * Copies the stored user name and password into the two fields; a null from UserPrefs leaves
	 * the field empty.
	 */
	public void showNamePass() {
		String userName = UserPrefs.readUserName();
		String userPassword = UserPrefs.readUserPassword();
		userNameEdit.setText(userName);
		passwordEdit.setText(userPassword);
	}
	

}

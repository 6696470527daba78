/*
 * Edits one text value, prefilled from the "info" extra. When the navigation bar's save action
 * fires, the value is sent as the nickname through UpdateCustomerInfoRequest, and
 * ModifyPersonInfoCallback handles the reply.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.cytevik.api.UpdateCustomerInfoRequest;
import com.cytevik.view.NavigationView;

/**
 * 修改个人信息（昵称），结果以 resultCode 1 和 "modifiedContent" 返回
 */
public class ModifyPersonInfoActivity extends Activity {

	NavigationView navigationView;
	EditText infoEdit;
	/** 修改前的内容 */
	String info;
	/** 修改后的内容 */
	String modifiedInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modify_person_info);
		initView();
	}

	public void initView() {
		// This is read before the editor is filled, so info keeps the value from before the edit.
		// A missing extra gives null.
		info = getIntent().getStringExtra("info");
		navigationView = (NavigationView) findViewById(R.id.navigation_edit_info);
		navigationView.setCompleteInfo("保存", new ModifyPersonInfoSaveClickListener(this));
		infoEdit = (EditText) findViewById(R.id.et_modify_info);
		infoEdit.setText(info);
	}

	public void sendRequest(String nickname) {
		UpdateCustomerInfoRequest request = new UpdateCustomerInfoRequest();
		request.send(nickname, new ModifyPersonInfoCallback(this));
	}

}

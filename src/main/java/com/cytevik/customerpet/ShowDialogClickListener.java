/*
 * Click listener for BeautyActivity that builds and shows a new PhoneVerifyDialog on each click;
 * no dialog is reused, so repeated clicks create separate dialogs.
 */
package com.cytevik.customerpet;

import android.view.View;

import com.cytevik.view.PhoneVerifyDialog;

class ShowDialogClickListener implements View.OnClickListener {

	final BeautyActivity activity;

	ShowDialogClickListener(BeautyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PhoneVerifyDialog phoneVerifyDialog = new PhoneVerifyDialog(activity);
		phoneVerifyDialog.show();
	}
}

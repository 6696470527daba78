/*
 * Cancels the photo picker dialog when clicked; unlike dismiss, cancel also fires the dialog's
 * cancel listeners.
 */
package com.cytevik.customerpet;

import android.view.View;

class PhotoDialogCancelClickListener implements android.view.View.OnClickListener {

	final SelectPhoto photoActivity;

	PhotoDialogCancelClickListener(SelectPhoto photoActivity) {
		this.photoActivity = photoActivity;
	}

	@Override
	public void onClick(View view) {
		photoActivity.pickerDialog.cancel();
	}
}

/*
 * Starts camera capture on the photo screen, then dismisses the picker dialog without firing its
 * cancel listeners.
 */
package com.cytevik.customerpet;

import android.view.View;

class TakePhotoClickListener implements android.view.View.OnClickListener {

	final SelectPhoto photoActivity;

	TakePhotoClickListener(SelectPhoto photoActivity) {
		this.photoActivity = photoActivity;
	}

	@Override
	public void onClick(View view) {
	    photoActivity.captureFromCamera();
	    photoActivity.pickerDialog.dismiss();
	}
}

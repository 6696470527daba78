/*
 * Starts gallery picking on the photo screen, then dismisses the picker dialog; dismiss, unlike
 * cancel, fires no cancel listeners.
 */
package com.cytevik.customerpet;

import android.view.View;

class PickAlbumClickListener implements android.view.View.OnClickListener {

	final SelectPhoto photoActivity;

	PickAlbumClickListener(SelectPhoto photoActivity) {
		this.photoActivity = photoActivity;
	}

	@Override
	public void onClick(View view) {
		photoActivity.pickFromGallery();
		photoActivity.pickerDialog.dismiss();
	}
}

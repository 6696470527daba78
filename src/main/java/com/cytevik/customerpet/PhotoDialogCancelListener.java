/*
 * Calls finishSelection on the photo screen whenever the picker dialog is cancelled, for example
 * by the back key.
 */
package com.cytevik.customerpet;

import android.content.DialogInterface;

class PhotoDialogCancelListener implements android.content.DialogInterface.OnCancelListener {

	final SelectPhoto photoActivity;

	PhotoDialogCancelListener(SelectPhoto photoActivity) {
		this.photoActivity = photoActivity;
	}

	@Override
	public void onCancel(DialogInterface dialoginterface) {
		photoActivity.finishSelection();
	}
}

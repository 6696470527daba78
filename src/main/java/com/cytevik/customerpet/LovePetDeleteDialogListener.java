/*
 * Acts on the delete confirmation dialog; only the positive button sends a delete request for the
 * pet id, and its callback later removes the row at the same position.
 */
package com.cytevik.customerpet;

import android.content.DialogInterface;

import com.cytevik.api.DeletePetRequest;

class LovePetDeleteDialogListener implements android.content.DialogInterface.OnClickListener {

	final MyLovePetActivity activity;
	private final String animalId;
	private final int position;

	LovePetDeleteDialogListener(MyLovePetActivity activity, String animalId, int position) {
		this.activity = activity;
		this.animalId = animalId;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			DeletePetRequest request = new DeletePetRequest();
			// The request itself goes to the callback so it can clear its cache.
			request.send(animalId, new LovePetDeleteCallback(this, position, request));
		}
	}

}

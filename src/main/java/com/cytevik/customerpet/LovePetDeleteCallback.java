/*
 * Handles the server reply to a pet deletion; on success it removes the pet at the stored list
 * position and refreshes the adapter.
 */
package com.cytevik.customerpet;

import com.cytevik.api.DeletePetRequest;
import com.cytevik.api.ResultCallback;

class LovePetDeleteCallback implements ResultCallback {

	final LovePetDeleteDialogListener owner;
	private final int position;
	private final DeletePetRequest request;

	LovePetDeleteCallback(LovePetDeleteDialogListener owner, int position, DeletePetRequest request) {
		this.owner = owner;
		this.position = position;
		this.request = request;
	}

	@Override
	public void onSuccess(String s) {
		owner.activity.petList.remove(position);
		owner.activity.petAdapter.notifyDataSetChanged();
		// This request's cache is cleared only after a success; a failure changes nothing.
		request.clearCache();
	}

	@Override
	public void onFailure(String code) {
	}
}

/*
 * Toggles the tick on one pet photo and keeps the shared selection list and the cart listener in
 * step with it. The tick's new visibility picks the branch. If visible, it adds the photo path to
 * the current pet type's list in FosterServiceSelectActivity.petPhotoLists and calls addToCart. If
 * hidden, it removes the path and calls removeFromCart. After either branch the adapter redraws
 * and the listener receives the full path list.
 */
package com.cytevik.adapter;

import android.view.View;
import android.widget.ImageView;

import com.cytevik.customerpet.FosterServiceSelectActivity;

class PhotoSelectClickListener implements View.OnClickListener {
	final PetSelectAdapter owner;

	private final ImageView checkBox;

	private final int position;

	PhotoSelectClickListener(PetSelectAdapter owner, ImageView photoSelect,
			int position) {
		this.owner = owner;
		this.checkBox = photoSelect;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The flip must come before the check below, because the branch depends on the new state,
		// not the old one.
		checkBox.setVisibility(checkBox.getVisibility() == View.VISIBLE ? View.GONE
				: View.VISIBLE);
		if (checkBox.getVisibility() == View.VISIBLE) {
			FosterServiceSelectActivity
					.petPhotoLists.get(owner.petTypeIndex).add(
							owner.photoPaths.get(position));
			owner.actionListener.addToCart(position);

		} else {
			FosterServiceSelectActivity
					.petPhotoLists.get(owner.petTypeIndex).remove(
							owner.photoPaths.get(position));
			owner.actionListener.removeFromCart(position);

		}
		owner.notifyDataSetChanged();
		owner.actionListener.updateBottomData(owner.photoPaths);
	}
}

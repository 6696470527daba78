/*
 * Turns a long press on a pet row into a delete dialog for that pet's id and row position.
 */
package com.cytevik.customerpet;

import android.view.View;
import android.widget.AdapterView;

class LovePetItemLongClickListener implements android.widget.AdapterView.OnItemLongClickListener {

	final MyLovePetActivity activity;

	LovePetItemLongClickListener(MyLovePetActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> adapterview, View view, int position, long id) {
		activity.showDeleteDialog(activity.petList.get(position).getAnimalid(), position);
		// Returning true consumes the press, so no normal click follows.
		return true;
	}
}

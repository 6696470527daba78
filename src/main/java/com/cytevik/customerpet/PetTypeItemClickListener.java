/*
 * Handles a pet type pick by recording the type's description and index. If the type has subtypes,
 * it opens the subtype screen with that list. Otherwise it returns the description to the caller
 * with result code 1 and closes.
 */
package com.cytevik.customerpet;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class PetTypeItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	final SelectPetTypeActivity activity;

	PetTypeItemClickListener(SelectPetTypeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
		activity.petTypeName = activity.animalTypes.get(position).getDesc();
		activity.selectedIndex = position;
		if (activity.animalTypes.get(position).getSubType() != null) {
			Intent intent = new Intent(activity, SelectSubPetTypeActivity.class);
			// The cast lets the subtype list travel as a Serializable intent extra.
			intent.putExtra("subPetTypeList", (Serializable) activity.animalTypes.get(position).getSubType());
			activity.startActivityForResult(intent, 1);
		} else {
			Intent intent = new Intent(activity, AddLovePetActivity.class);
			intent.putExtra("type", activity.animalTypes.get(position).getDesc());
			activity.setResult(1, intent);
			activity.finish();
		}
	}
}

/*
 * Opens the add-pet screen for the tapped pet, filled in from that pet's id, avatar, birthday,
 * nickname, sex and variety, which are passed as intent extras.
 */
package com.cytevik.customerpet;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class LovePetItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	final MyLovePetActivity activity;

	LovePetItemClickListener(MyLovePetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
		Intent intent = new Intent(activity, AddLovePetActivity.class);
		intent.putExtra("Animalid", activity.petList.get(position).getAnimalid());
		intent.putExtra("Avatar", activity.petList.get(position).getAvatar());
		intent.putExtra("Birthday", activity.petList.get(position).getBirthday());
		intent.putExtra("Nickname", activity.petList.get(position).getNickname());
		intent.putExtra("Sex", activity.petList.get(position).getSex());
		intent.putExtra("Variety", activity.petList.get(position).getVariety());
		// Started for a result with request code 1, so the pet list screen's result handling
		// receives whatever the opened screen sets.
		activity.startActivityForResult(intent, 1);
	}

}

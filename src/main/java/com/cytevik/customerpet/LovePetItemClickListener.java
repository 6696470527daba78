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
	public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
		Intent intent = new Intent(activity, AddLovePetActivity.class);
		intent.putExtra("Animalid", activity.petList.get(i).getAnimalid());
		intent.putExtra("Avatar", activity.petList.get(i).getAvatar());
		intent.putExtra("Birthday", activity.petList.get(i).getBirthday());
		intent.putExtra("Nickname", activity.petList.get(i).getNickname());
		intent.putExtra("Sex", activity.petList.get(i).getSex());
		intent.putExtra("Variety", activity.petList.get(i).getVariety());
		activity.startActivityForResult(intent, 1);
	}

}

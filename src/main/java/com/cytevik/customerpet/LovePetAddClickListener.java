/*
 * Opens the add-pet screen through Navigator.skipPage when the add control on the pet list screen
 * is clicked.
 */
package com.cytevik.customerpet;

import android.view.View;

import com.cytevik.util.Navigator;

class LovePetAddClickListener implements android.view.View.OnClickListener {
	final MyLovePetActivity activity;

	LovePetAddClickListener(MyLovePetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		(new Navigator(activity)).skipPage(activity, AddLovePetActivity.class);
	}
}

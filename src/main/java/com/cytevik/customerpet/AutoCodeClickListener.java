package com.cytevik.customerpet;

import android.view.View;

class AutoCodeClickListener implements android.view.View.OnClickListener {

	final RegisterActivity activity;

	AutoCodeClickListener(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.getAutoCode();
	}

}

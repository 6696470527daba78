/*
 * Forwards a click to the registration screen's getAutoCode call, passing no view data along.
 */
package com.cytevik.customerpet;

import android.view.View;

class AutoCodeClickListener implements View.OnClickListener {

	final RegisterActivity activity;

	AutoCodeClickListener(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.getAutoCode();
	}

}

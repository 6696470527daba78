/*
 * Toggles BeauticianDetailActivity's favourite state from the navigation bar's right-hand button,
 * using the button's current label as the state.
 */
package com.cytevik.customerpet;

import android.view.View;

class BeauticianCollectClickListener implements View.OnClickListener {

	final BeauticianDetailCallback callback;

	BeauticianCollectClickListener(BeauticianDetailCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View view) {
		// Only this exact label leads to adding; any other label leads to deleting.
		if (callback.activity.navigationView.getRightText().equals("收藏")) {
			callback.activity.addCollect();
		} else {
			callback.activity.deleteCollect();
		}
	}
}

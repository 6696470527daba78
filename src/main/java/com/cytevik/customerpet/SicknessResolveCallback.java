/*
 * Handles the reply to the state update sent by SicknessResolveClickListener. A failure shows its
 * message as a toast. Success sets RESULT_OK, hides the reply area and closes the activity.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.view.View;

import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;

class SicknessResolveCallback implements ResultCallback {

	final SicknessResolveClickListener owner;

	SicknessResolveCallback(SicknessResolveClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onFailure(String result) {
		new ToastUtil(owner.activity).showToast(result);
	}

	@Override
	public void onSuccess(String result) {
		owner.activity.setResult(Activity.RESULT_OK);
		owner.activity.replyLayout.setVisibility(View.GONE);
		owner.activity.finish();
	}

}

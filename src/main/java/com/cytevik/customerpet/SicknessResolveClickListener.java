/*
 * Each click sends an UpdateStateRequest for the activity's questionId. The callback reaches the
 * activity through this listener's activity field, and repeated clicks send repeated requests.
 */
package com.cytevik.customerpet;

import android.view.View;

import com.cytevik.api.UpdateStateRequest;

class SicknessResolveClickListener implements android.view.View.OnClickListener {

	final SicknessQuestionListActivity activity;

	SicknessResolveClickListener(SicknessQuestionListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		UpdateStateRequest updateStateRequest = new UpdateStateRequest();
		updateStateRequest.send(activity.questionId, new SicknessResolveCallback(this));
	}

}

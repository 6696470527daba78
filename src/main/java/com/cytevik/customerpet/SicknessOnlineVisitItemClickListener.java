/*
 * Opens the detail of the tapped question by passing its list position to openQuestionDetail.
 */
package com.cytevik.customerpet;

import android.view.View;
import android.widget.AdapterView;

class SicknessOnlineVisitItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	final SicknessOnlineVisitActivity activity;

	SicknessOnlineVisitItemClickListener(SicknessOnlineVisitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int position, long l) {
		activity.openQuestionDetail(position);
	}

}

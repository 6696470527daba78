/*
 * Menu screen for the sickness section with two image buttons: one opens the doctor list, the
 * other opens the online-visit question list.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class SicknessActivity extends Activity implements View.OnClickListener {
	
	/**
	 * Set to the newest instance in each onCreate and never cleared in this class, so it holds the
	 * most recently created screen.
	 */
	static Activity activityInstance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sickness_layout);
		activityInstance=this;
		initButtons();
	}
	
	private void initButtons() {
		ImageButton doctorList = (ImageButton) findViewById(R.id.sickness_button_to_doctor_list);
		ImageButton onlineVisit = (ImageButton) findViewById(R.id.sickness_button_to_online_visiting);
		doctorList.setOnClickListener(this);
		onlineVisit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Both buttons use this activity as their listener, so the clicked view's id decides which
		// screen starts; any other id does nothing.
		switch (v.getId()) {
		case R.id.sickness_button_to_doctor_list:
			startActivity(new Intent(SicknessActivity.this,DoctorInfoListActivity.class));
			break;
		case R.id.sickness_button_to_online_visiting:
			startActivity(new Intent(SicknessActivity.this,SicknessOnlineVisitActivity.class));
			break;
		default:
			break;
		}
	}
}

/*
 * Shows one doctor's profile taken from intent extras. readIntentExtras copies six strings into
 * fields, and initView binds them to the views and loads the avatar through ImageDisplayer.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevik.api.ImageDisplayer;

public class ItemDoctorInfoActivity extends Activity {
	private String avatarUrl, doctorName, hospitalName, description, goodAt,
			experienceText;

	private void initView() {
		// Has to run first, because every view below is filled from the fields it sets.
		readIntentExtras();
		ImageView avatarImage = (ImageView) findViewById(R.id.head);
		TextView nameView = (TextView) findViewById(R.id.pro_title);
		TextView hospitalView = (TextView) findViewById(R.id.pro_tag);
		TextView descView = (TextView) findViewById(R.id.pro_price);
		TextView experienceView = (TextView) findViewById(R.id.experience_des);
		TextView goodAtView = (TextView) findViewById(R.id.goodat_des);

		ImageDisplayer imageLoader = new ImageDisplayer(this, 1);
		// The avatar value from the extras is handed to ImageDisplayer as is; the helper was built
		// with this activity and 1.
		imageLoader.displayDefaultBaseUrl(avatarImage, avatarUrl);

		nameView.setText(doctorName);
		hospitalView.setText(hospitalName);
		descView.setText(description);
		experienceView.setText(experienceText);
		goodAtView.setText(goodAt);
	}

	private void readIntentExtras() {
		// The keys must match the sender's spelling exactly, "avator" included. A missing extra
		// leaves its field null.
		avatarUrl = getIntent().getStringExtra("avator");
		doctorName = getIntent().getStringExtra("name");
		hospitalName = getIntent().getStringExtra("hospital");
		description = getIntent().getStringExtra("desc");

		experienceText = getIntent().getStringExtra("experience");
		goodAt = getIntent().getStringExtra("good");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doctorinfo_activity);

		this.initView();
	}
}

/*
 * Stores the date picked in a dialog on the add-pet screen and shows it.
 */
package com.cytevik.customerpet;

import android.widget.DatePicker;

class AddLovePetDateSetListener implements android.app.DatePickerDialog.OnDateSetListener {

	final AddLovePetActivity activity;

	AddLovePetDateSetListener(AddLovePetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSet(DatePicker datepicker, int year, int month, int day) {
		activity.year = year;
		activity.month = month;
		activity.day = day;
		// Picker months are zero-based: day 5 of month 0 in 2020 shows as 2020-1-5.
		activity.birthdayText.setText(new StringBuilder(String.valueOf(year)).append("-").append(month + 1)
				.append("-").append(day).toString());
	}
}

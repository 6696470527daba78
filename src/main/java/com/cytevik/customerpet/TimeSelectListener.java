/*
 * Applies a time picked in BeauticianDetailActivity's time dialog: the first 16 characters go into
 * the shared ShoppingContact object, the full text is shown on screen and the dialog closes.
 */
package com.cytevik.customerpet;

import com.cytevik.view.OnTimeSelectListener;
import com.cytevik.vo.ShoppingContact;

class TimeSelectListener implements OnTimeSelectListener {

	final BeauticianDetailActivity activity;

	TimeSelectListener(BeauticianDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(String text) {
		// Keeps characters 0 to 15, so a 20-character text keeps its first 16; any text shorter
		// than 16 makes substring throw StringIndexOutOfBoundsException.
		String userSelectedTime = text.substring(0, 16);
		ShoppingContact.Create().time = userSelectedTime;
		activity.timeDialog.dismiss();
		activity.timeText.setText(text);

	}

}

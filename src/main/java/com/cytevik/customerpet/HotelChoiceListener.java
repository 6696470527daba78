/*
 * Writes a date picked in the hotel screen's date dialog into its start or end field.
 */
package com.cytevik.customerpet;

import com.cytevik.view.OnOptionClickListener;

class HotelChoiceListener implements OnOptionClickListener {
    final HotelActivity activity;

    HotelChoiceListener(HotelActivity hotelActivity) {
        activity = hotelActivity;
    }

    @Override
    public void onClick(String date) {
        activity.dateDialog.dismiss();
        // dateFieldIndex picks the field: 0 for start, 1 for end; any other value only closes the
        // dialog.
        if (activity.dateFieldIndex == 0) {
            activity.startTimeEdit.setText(date);
        } else if (activity.dateFieldIndex == 1) {
            activity.endTimeEdit.setText(date);
        }
    }
}

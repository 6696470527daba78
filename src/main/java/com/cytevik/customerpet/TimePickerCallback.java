/*
 * Applies a picked time slot: stores its text in contact.time and timeText, closes timeDialog and
 * replaces levelIds with the slot's ids.
 */
package com.cytevik.customerpet;

import com.cytevik.view.OnTimeSlotSelectListener;

import java.util.List;

class TimePickerCallback implements OnTimeSlotSelectListener {
  final BeautyShopDetailActivity activity;

  TimePickerCallback(BeautyShopDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(String text, List<Integer> ids) {
    activity.contact.time = text;
    activity.timeDialog.dismiss();
    activity.timeText.setText(text);
    // Clearing before addAll keeps ids from an earlier pick from piling up.
    activity.levelIds.clear();
    activity.levelIds.addAll(ids);
  }
}

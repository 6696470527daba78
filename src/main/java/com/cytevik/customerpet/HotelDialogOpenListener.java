/*
 * Shows a phone verification dialog from the hotel screen on each tap.
 */
package com.cytevik.customerpet;

import android.view.View;

import com.cytevik.view.PhoneVerifyDialog;

class HotelDialogOpenListener implements View.OnClickListener {
    final HotelActivity activity;

    HotelDialogOpenListener(HotelActivity hotelActivity) {
        activity = hotelActivity;
    }

    @Override
    public void onClick(View v) {
        // A new dialog instance is built for every click rather than reused.
        new PhoneVerifyDialog(activity).show();
    }
}

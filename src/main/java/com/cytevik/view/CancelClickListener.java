/*
 * Closes the AlertDialog that dateTimePicKDialog created and leaves the target text alone;
 * dateTimePicKDialog must have run first so the dialog field is set.
 */
package com.cytevik.view;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final DateTimePickerDialog dialog;

    CancelClickListener(DateTimePickerDialog dateTimePickerDialog) {
        this.dialog = dateTimePickerDialog;
    }

    public void onClick(View v) {
        this.dialog.dialog.dismiss();
    }
}

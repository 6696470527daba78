/*
 * Handles a tap on the second option: it reports index 1 to the listener if one is set, then shows
 * only the second check mark and dismisses the dialog.
 */
package com.cytevik.view;

import android.view.View;

class OptionTwoClickListener implements View.OnClickListener {
    final OptionPickerDialog dialog;

    OptionTwoClickListener(OptionPickerDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        if (this.dialog.listener != null)
            this.dialog.listener.OnDataChange(1);
        this.dialog.checkTwo.setVisibility(View.VISIBLE);
        this.dialog.checkThree.setVisibility(View.GONE);
        this.dialog.checkOne.setVisibility(View.GONE);
        this.dialog.dismiss();
    }
}

/*
 * Handles a tap on the first option: it reports index 0 to the listener if one is set, then shows
 * only the first check mark and dismisses the dialog.
 */
package com.cytevik.view;

import android.view.View;

class OptionOneClickListener implements View.OnClickListener {
    final OptionPickerDialog dialog;

    OptionOneClickListener(OptionPickerDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        if (this.dialog.listener != null)
            this.dialog.listener.OnDataChange(0);
        this.dialog.checkOne.setVisibility(View.VISIBLE);
        this.dialog.checkThree.setVisibility(View.GONE);
        this.dialog.checkTwo.setVisibility(View.GONE);
        this.dialog.dismiss();
    }
}

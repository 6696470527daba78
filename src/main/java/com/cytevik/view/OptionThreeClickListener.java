package com.cytevik.view;

import android.view.View;

/**
 * Handles a tap on the third option: it reports index 2 to the listener if one is set, then shows
 * only the third check mark and dismisses the dialog.
 */
class OptionThreeClickListener implements View.OnClickListener {
    final OptionPickerDialog dialog;

    OptionThreeClickListener(OptionPickerDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        if (this.dialog.listener != null)
            this.dialog.listener.OnDataChange(2);
        this.dialog.checkThree.setVisibility(View.VISIBLE);
        this.dialog.checkOne.setVisibility(View.GONE);
        this.dialog.checkTwo.setVisibility(View.GONE);
        this.dialog.dismiss();
    }
}

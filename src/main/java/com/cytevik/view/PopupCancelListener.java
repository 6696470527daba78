/*
 * Click handler that dismisses the ActionSheetPopup given at construction.
 */
package com.cytevik.view;

import android.view.View;

class PopupCancelListener implements View.OnClickListener {
    final ActionSheetPopup popup;

    PopupCancelListener(ActionSheetPopup popup) {
        this.popup = popup;
    }

    public void onClick(View v) {
        this.popup.dismiss();
    }
}

package com.cytevik.view;

import android.view.View;

class PopupCancelListener implements View.OnClickListener {
    final ActionSheetPopup popup;

    PopupCancelListener(ActionSheetPopup paramActionSheetPopup) {
        this.popup = paramActionSheetPopup;
    }

    /**
     * Closes the popup without calling the option listener.
     */
    public void onClick(View paramView) {
        this.popup.dismiss();
    }
}

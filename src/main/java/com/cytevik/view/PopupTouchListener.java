/*
 * Dismisses the action sheet when a touch ends above the top of pop_layout.
 */
package com.cytevik.view;

import android.view.MotionEvent;
import android.view.View;

import com.cytevik.R;

class PopupTouchListener implements View.OnTouchListener {
    final ActionSheetPopup popup;

    PopupTouchListener(ActionSheetPopup popup) {
        this.popup = popup;
    }

    public boolean onTouch(View v, MotionEvent event) {
        int top = this.popup.contentView.findViewById(R.id.pop_layout).getTop();
        int y = (int) event.getY();
        if ((event.getAction() == MotionEvent.ACTION_UP) && (y < top))
            this.popup.dismiss();
        // Every touch is consumed, including the ones that do not dismiss the popup.
        return true;
    }
}

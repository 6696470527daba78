/*
 * Runs one step of a picker's settling motion per message. moveLength moves 2 pixels toward zero,
 * and once it is under 2 it snaps to zero, the scroll task is stopped and onScrollStopped is
 * called. For example, 5 goes to 3, then 1, then 0.
 */
package com.cytevik.view;

import android.os.Handler;
import android.os.Message;

class PickerScrollHandler extends Handler {
    final PickerView picker;

    PickerScrollHandler(PickerView picker) {
        this.picker = picker;
    }

    public void handleMessage(Message msg) {
        if (Math.abs(this.picker.moveLength) < 2.0F) {
            this.picker.moveLength = 0.0F;
            // The null check makes onScrollStopped run once, even when queued messages arrive
            // after the task is cancelled.
            if (this.picker.scrollTask != null) {
                this.picker.scrollTask.cancel();
                this.picker.scrollTask = null;
                this.picker.onScrollStopped();
            }
        } else {
            this.picker.moveLength -= this.picker.moveLength / Math.abs(this.picker.moveLength) * 2.0F;
        }
        this.picker.invalidate();
    }
}

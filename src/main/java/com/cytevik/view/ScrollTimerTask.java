/*
 * Timer task that sends an empty message to the handler each time it runs, so the scroll step runs
 * on the handler's thread instead of the timer's.
 */
package com.cytevik.view;

import android.os.Handler;

import java.util.TimerTask;

class ScrollTimerTask extends TimerTask {
    final PickerView picker;
    Handler handler;

    public ScrollTimerTask(PickerView picker, Handler handler) {
        this.picker = picker;
        this.handler = handler;
    }

    public void run() {
        this.handler.sendMessage(this.handler.obtainMessage());
    }
}

/*
 * Extends drag and fling handling to multi-touch by following one active pointer id. onTouchEvent
 * updates that id on down, up and pointer-up events, then resolves it to the index that getActiveX
 * and getActiveY read when the parent class handles the event.
 */
package com.cytevik.photoview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;

@TargetApi(Build.VERSION_CODES.ECLAIR)
class MultiTouchHandler extends SingleTouchHandler {
    /**
     * -1 means no gesture is in progress.
     */
    private int activePointerId = -1;
    private int activePointerIndex = 0;

    public MultiTouchHandler(Context context) {
        super(context);
    }

    @Override
    float getActiveX(MotionEvent event) {
        try {
            // If activePointerIndex is invalid for this event, for example -1, the call throws and
            // the first pointer's coordinate is used instead.
            return event.getX(activePointerIndex);
        } catch (Exception e) {
            return event.getX();
        }
    }

    @Override
    float getActiveY(MotionEvent event) {
        try {
            return event.getY(activePointerIndex);
        } catch (Exception e) {
            return event.getY();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                break;
                
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                activePointerId = -1;
                break;
                
            case MotionEvent.ACTION_POINTER_UP:
                int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
                        >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                int pointerId = ev.getPointerId(pointerIndex);
                
                // the active pointer went up: hand tracking over to the other pointer
                if (pointerId == activePointerId) {   
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;                
                    activePointerId = ev.getPointerId(newPointerIndex);                   
                    // Moving the last position to the new pointer keeps the next drag delta from
                    // jumping by the gap between the two fingers.
                    lastX = ev.getX(newPointerIndex);
                    lastY = ev.getY(newPointerIndex);
                }
                
                break;
        }
        
        // Runs after the switch so the parent reads the pointer that is now active; once the id is
        // -1 this resolves pointer id 0.
        activePointerIndex = ev.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
        return super.onTouchEvent(ev);
    }
}

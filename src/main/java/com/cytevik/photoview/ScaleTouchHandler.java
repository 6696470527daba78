/*
 * Adds pinch scaling on top of multi-touch dragging: every event goes to a ScaleGestureDetector
 * first and then to the inherited drag and fling logic.
 */
package com.cytevik.photoview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

@TargetApi(Build.VERSION_CODES.FROYO)
class ScaleTouchHandler extends MultiTouchHandler {

    /**
     * Field initialisers run before the constructor body, so this listener already exists when the
     * detector is built.
     */
    private final ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleListener(this);
    private final ScaleGestureDetector scaleDetector;

    public ScaleTouchHandler(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    @Override
    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        scaleDetector.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }
}

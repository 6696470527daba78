/*
 * Forwards each pinch step from the ScaleGestureDetector inside a ScaleTouchHandler to that
 * handler's listener, as a scale factor and a focus point.
 */
package com.cytevik.photoview;

import android.view.ScaleGestureDetector;

/**
 * Passes each pinch step of a ScaleTouchHandler to its gesture listener.
 */
class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    final ScaleTouchHandler handler;

    ScaleListener(ScaleTouchHandler scaleTouchHandler) {
        this.handler = scaleTouchHandler;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Returning true consumes the step, so the detector measures the next factor from this
        // span rather than from the gesture's start.
        handler.listener.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true at the start lets the detector go on to report the pinch.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}

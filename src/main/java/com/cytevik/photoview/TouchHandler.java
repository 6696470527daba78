/*
 * Base for the touch handlers, with a factory that picks a class by platform level: single-touch
 * below Eclair, multi-touch below Froyo, and the pinch-scaling handler from Froyo on.
 */
package com.cytevik.photoview;

import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;

public abstract class TouchHandler {

    OnPhotoGestureListener listener;

    public static TouchHandler newInstance(Context context, OnPhotoGestureListener listener) {
        int sdk = Build.VERSION.SDK_INT;
        TouchHandler handler;

        // pick the richest gesture support available on this platform level
        if (sdk < Build.VERSION_CODES.ECLAIR) handler = new SingleTouchHandler(context);
        else if (sdk < Build.VERSION_CODES.FROYO) handler = new MultiTouchHandler(context);
        else handler = new ScaleTouchHandler(context);

        // The listener is assigned after construction, so constructors must not call it.
        handler.listener = listener;
        return handler;
    }

    public abstract boolean isScaling();

    public abstract boolean onTouchEvent(MotionEvent event);
}

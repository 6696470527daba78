/*
 * Callbacks a touch handler uses to report drag deltas, flings and pinch scale steps.
 */
package com.cytevik.photoview;

public interface OnPhotoGestureListener {

    public void onDrag(float dx, float dy);
    public void onFling(float startX, float startY, float velocityX, float velocityY);
    public void onScale(float scaleFactor, float focusX, float focusY);
}

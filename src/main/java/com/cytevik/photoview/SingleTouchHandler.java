/*
 * Turns a stream of touch events into drag and fling callbacks on the listener. A gesture runs
 * from ACTION_DOWN, which records the start point and opens a VelocityTracker, through
 * ACTION_MOVE, which reports deltas once movement passes the touch slop, to ACTION_UP, which may
 * report a fling, or ACTION_CANCEL; both release the tracker. Subclasses override getActiveX and
 * getActiveY to choose which pointer is read.
 */
package com.cytevik.photoview;

import android.content.Context;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

class SingleTouchHandler extends TouchHandler {
    final float minFlingVelocity;
    final float touchSlop;
    
    /**
     * Position of the last reported drag step; package-visible so a subclass can move it when the
     * tracked pointer changes.
     */
    float lastX;
    float lastY;
    private boolean isDragging;
    private VelocityTracker velocityTracker;

    public SingleTouchHandler(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        
        touchSlop = configuration.getScaledTouchSlop();
    }

    float getActiveX(MotionEvent event) {
        return event.getX();
    }

    float getActiveY(MotionEvent event) {
        return event.getY();
    }

    @Override
    public boolean isScaling() {
        return false;
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The raw action is compared, so events carrying a pointer index in their action bits
        // match none of these cases.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(event);
                
                lastX = getActiveX(event);
                lastY = getActiveY(event);
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float x = getActiveX(event);
                float y = getActiveY(event);
                float dx = x - lastX;
                float dy = y - lastY;

                // dragging starts once the finger has moved beyond the touch slop
                if (!isDragging) isDragging = FloatMath.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
        
                // Until dragging starts, lastX and lastY stay at the down point, so deltas
                // accumulate: with a slop of 8, a move of (3,4) gives 5 and is ignored, while
                // (6,8) gives 10 and the first onDrag reports the whole (6,8).
                if (isDragging) {
                    listener.onDrag(dx, dy);                    
                    lastX = x;
                    lastY = y;
        
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                    }
                }
                
                break;
                
            case MotionEvent.ACTION_CANCEL:
                if(velocityTracker !=null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    if (velocityTracker != null) {
                        lastX = getActiveX(event);
                        lastY = getActiveY(event);
                        
                        velocityTracker.addMovement(event);
                        // 1000 makes the velocities pixels per second; the fling is sent when
                        // either axis reaches the minimum, with both components negated.
                        velocityTracker.computeCurrentVelocity(1000);
                        float vX = velocityTracker.getXVelocity();
                        float vY = velocityTracker.getYVelocity();
                        
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                            listener.onFling(lastX, lastY, -vX, -vY);
                        }
                    }
                }
                if(velocityTracker !=null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }
        return true;
    }
}

/*
 * Adapts android.widget.Scroller to the ScrollerProxy methods by forwarding each call to one
 * Scroller created from the given context.
 */
package com.cytevik.photoview;

import android.content.Context;
import android.widget.Scroller;

class ScrollerWrapper extends ScrollerProxy {
    private Scroller scroller;

    public ScrollerWrapper(Context context) {
        scroller = new Scroller(context);
    }

    @Override
    public boolean computeScrollOffset() {
        return scroller.computeScrollOffset();
    }

    @Override
    public void fling(int startX, int startY, int velocityX, int velocityY,
                      int minX, int maxX, int minY, int maxY, int overX, int overY) {
        // Scroller.fling takes no overscroll range, so overX and overY are not passed on and the
        // fling is bounded by the min and max values alone.
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    @Override
    public void forceFinished(boolean finished) {
        scroller.forceFinished(finished);
    }

    @Override
    public int getCurrX() {
        return scroller.getCurrX();
    }

    @Override
    public int getCurrY() {
        return scroller.getCurrY();
    }

}

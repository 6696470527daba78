package com.cytevik.photoview;

import android.content.Context;

/**
 * The scroller calls a fling needs, so the scroller behind them can be swapped.
 */
public abstract class ScrollerProxy {

    /**
     * The scroller used for photo flings: android.widget.Scroller through ScrollerWrapper.
     */
    public static ScrollerProxy getScroller(Context context) {
        return new ScrollerWrapper(context);
    }

    public abstract boolean computeScrollOffset();

    public abstract void fling(int startX, int startY, int velocityX, int velocityY,
                               int minX, int maxX, int minY, int maxY, int overX, int overY);

    public abstract void forceFinished(boolean finished);

    public abstract int getCurrX();

    public abstract int getCurrY();
}

package com.cytevik.view;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Gesture callbacks for HorizontalListView. Child index j maps to adapter position leftViewIndex +
 * 1 + j.
 */
class HorizontalListGestureListener extends GestureDetector.SimpleOnGestureListener {
    final HorizontalListView listView;

    HorizontalListGestureListener(HorizontalListView horizontalListView) {
        this.listView = horizontalListView;
    }

    /**
     * Compares the child's on-screen bounds with the event's raw coordinates, so the list's scroll
     * offset does not matter.
     */
    private boolean isViewTouched(MotionEvent event, View view) {
        Rect rect = new Rect();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int right = left + view.getWidth();
        int top = location[1];
        int bottom = top + view.getHeight();
        rect.set(left, top, right, bottom);
        return rect.contains((int) event.getRawX(), (int) event.getRawY());
    }

    public boolean onDown(MotionEvent paramMotionEvent) {
        return this.listView.onDown(paramMotionEvent);
    }

    public boolean onFling(MotionEvent paramMotionEvent1,
                           MotionEvent paramMotionEvent2, float paramFloat1, float paramFloat2) {
        return this.listView.onFling(paramMotionEvent1, paramMotionEvent2, paramFloat1, paramFloat2);
    }

    /**
     * Reports only the first child under the press, then stops. A press over no child does
     * nothing.
     */
    public void onLongPress(MotionEvent paramMotionEvent) {
        int childCount = this.listView.getChildCount();

        for (int j = 0; j < childCount; ++j) {
            View localView = this.listView.getChildAt(j);
            if (isViewTouched(paramMotionEvent, localView)) {
                if (this.listView.onItemLongClickListener != null) {
                    this.listView.onItemLongClickListener.onItemLongClick(listView, localView,
                            this.listView.leftViewIndex + 1 + j,
                            this.listView.adapter.getItemId(j + (this.listView.leftViewIndex + 1)));
                }
                return;
            }
        }
    }

    /**
     * distanceX is truncated to int and added to nextX under the list lock. The requested layout
     * applies the new offset.
     */
    public boolean onScroll(MotionEvent paramMotionEvent1,
                            MotionEvent paramMotionEvent2, float paramFloat1, float paramFloat2) {
        synchronized (this.listView) {
            this.listView.nextX += (int) paramFloat1;
        }
        this.listView.requestLayout();
        return true;
    }

    /**
     * Fires the click listener and then the selected listener for the first child hit. Returns
     * true even when no child is under the tap.
     */
    public boolean onSingleTapConfirmed(MotionEvent paramMotionEvent) {
        for (int i = 0; ; i++) {
            if (i >= listView.getChildCount())
                return true;
            View localView = this.listView.getChildAt(i);
            if (isViewTouched(paramMotionEvent, localView)) {
                if (this.listView.onItemClickListener != null)
                    this.listView.onItemClickListener.onItemClick(listView,
                            localView, 1 + (this.listView.leftViewIndex + i),
                            this.listView.adapter.getItemId(1 + (this.listView.leftViewIndex + i)));
                if (this.listView.onItemSelectedListener != null)
                    this.listView.onItemSelectedListener.onItemSelected(listView,
                            localView, 1 + (this.listView.leftViewIndex + i),
                            this.listView.adapter.getItemId(1 + (this.listView.leftViewIndex + i)));
                break;
            }
        }
        return true;
    }
}

/*
 * Turns gestures on a HorizontalListView into list actions. Down and fling events go back to the
 * list view, and scrolls add to its nextX offset and request a layout. Long presses and confirmed
 * taps are hit-tested against the visible children, then fire the item listeners with the adapter
 * position.
 */
package com.cytevik.view;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class HorizontalListGestureListener extends GestureDetector.SimpleOnGestureListener {
    final HorizontalListView listView;

    HorizontalListGestureListener(HorizontalListView horizontalListView) {
        this.listView = horizontalListView;
    }

    /**
     * Compares raw screen coordinates with the child's on-screen rectangle, so the test holds
     * whatever the list's scroll offset is. Rect.contains excludes the right and bottom edges.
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

    public boolean onDown(MotionEvent e) {
        return this.listView.onDown(e);
    }

    public boolean onFling(MotionEvent e1,
                           MotionEvent e2, float velocityX, float velocityY) {
        return this.listView.onFling(e1, e2, velocityX, velocityY);
    }

    /**
     * Only the first child that is hit fires, and the method returns after that hit even when no
     * long-click listener is set.
     */
    public void onLongPress(MotionEvent e) {
        int childCount = this.listView.getChildCount();

        for (int j = 0; j < childCount; ++j) {
            View child = this.listView.getChildAt(j);
            if (isViewTouched(e, child)) {
                if (this.listView.onItemLongClickListener != null) {
                    // Child j on screen maps to adapter position leftViewIndex + 1 + j. For
                    // example, with leftViewIndex 4, child 2 is position 7.
                    this.listView.onItemLongClickListener.onItemLongClick(listView, child,
                            this.listView.leftViewIndex + 1 + j,
                            this.listView.adapter.getItemId(j + (this.listView.leftViewIndex + 1)));
                }
                return;
            }
        }
    }

    public boolean onScroll(MotionEvent e1,
                            MotionEvent e2, float distanceX, float distanceY) {
        // nextX is changed under the list view's lock, the same lock HorizontalListObserver takes
        // for dataChanged.
        synchronized (this.listView) {
            // distanceX is the drag since the last event, positive when the finger moves left.
            this.listView.nextX += (int) distanceX;
        }
        this.listView.requestLayout();
        return true;
    }

    public boolean onSingleTapConfirmed(MotionEvent e) {
        // Returns true whether or not a child was hit, so every confirmed tap is consumed.
        for (int i = 0; ; i++) {
            if (i >= listView.getChildCount())
                return true;
            View child = this.listView.getChildAt(i);
            if (isViewTouched(e, child)) {
                if (this.listView.onItemClickListener != null)
                    this.listView.onItemClickListener.onItemClick(listView,
                            child, 1 + (this.listView.leftViewIndex + i),
                            this.listView.adapter.getItemId(1 + (this.listView.leftViewIndex + i)));
                // A tap fires both the click listener and the selected listener with the same
                // position and id.
                if (this.listView.onItemSelectedListener != null)
                    this.listView.onItemSelectedListener.onItemSelected(listView,
                            child, 1 + (this.listView.leftViewIndex + i),
                            this.listView.adapter.getItemId(1 + (this.listView.leftViewIndex + i)));
                break;
            }
        }
        return true;
    }
}

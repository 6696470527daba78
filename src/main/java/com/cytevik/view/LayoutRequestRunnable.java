/*
 * Runnable that asks the HorizontalListView for a new layout pass when it runs.
 */
package com.cytevik.view;

class LayoutRequestRunnable implements Runnable {
    final HorizontalListView listView;

    LayoutRequestRunnable(HorizontalListView horizontalListView) {
        this.listView = horizontalListView;
    }

    public void run() {
        listView.requestLayout();
    }
}

/*
 * Passes adapter changes on to the HorizontalListView. A change sets dataChanged under the list's
 * lock for the next layout, and an invalidation resets the list; both then redraw and request a
 * layout.
 */
package com.cytevik.view;

import android.database.DataSetObserver;

class HorizontalListObserver extends DataSetObserver {
    final HorizontalListView listView;

    HorizontalListObserver(HorizontalListView listView) {
        this.listView = listView;
    }

    public void onChanged() {
        synchronized (this.listView) {
            this.listView.dataChanged = true;
        }
        this.listView.invalidate();
        this.listView.requestLayout();
    }

    public void onInvalidated() {
        this.listView.reset();
        this.listView.invalidate();
        this.listView.requestLayout();
    }
}

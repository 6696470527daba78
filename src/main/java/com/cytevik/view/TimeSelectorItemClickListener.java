/*
 * Handles a tap on the day list: it records the index, highlights the view, then loads the busy
 * times for that day. selectedIndex is set first because TimeSlotClickListener reads it to build
 * the date.
 */
package com.cytevik.view;

import android.view.View;
import android.widget.AdapterView;

class TimeSelectorItemClickListener implements
        AdapterView.OnItemClickListener {
    final BeauticanDetailTimeSelector selector;

    TimeSelectorItemClickListener(BeauticanDetailTimeSelector selector) {
        this.selector = selector;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.selector.selectedIndex = position;
        this.selector.setSelected(view, position);
        this.selector.setBusyTime(position);
    }
}

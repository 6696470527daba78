package com.cytevik.view;

import android.view.View;
import android.widget.AdapterView;

class TimeSelectorItemClickListener implements
        AdapterView.OnItemClickListener {
    final BeauticanDetailTimeSelector selector;

    TimeSelectorItemClickListener(BeauticanDetailTimeSelector selector) {
        this.selector = selector;
    }

    /**
     * selectedIndex is stored first. TimeSlotClickListener later reads it to choose the day.
     */
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        this.selector.selectedIndex = arg2;
        this.selector.setSelected(arg1, arg2);
        this.selector.setBusyTime(arg2);
    }
}

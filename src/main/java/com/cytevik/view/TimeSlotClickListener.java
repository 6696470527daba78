/*
 * Builds the chosen appointment as a yyyy-MM-dd date plus the slot label and hands it to the
 * selector's click listener, if one is set.
 */
package com.cytevik.view;

import android.view.View;

import com.cytevik.util.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class TimeSlotClickListener implements View.OnClickListener {
    final TimeSlotAdapter adapter;
    private final int position;

    TimeSlotClickListener(TimeSlotAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        if (this.adapter.selector.clickListener != null) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

            // Formatting and then parsing today's date drops the time of day, giving local
            // midnight.
            String today = formatter.format(new Date());
            try {
                // selectedIndex 0 adds one day of 86,400,000 ms, so it points to tomorrow, which
                // matches the day list whose first entry is 明天.
                long time = (1000 * (this.adapter.selector.selectedIndex + 1) * 86400 + formatter.parse(today).getTime());
                // The slot label is trimmed and joined to the date after one space.
                String date = DateUtil.longToString(time, "yyyy-MM-dd") + " " + this.adapter.selector.timeList.get(this.position).toString().trim();
                this.adapter.selector.clickListener.onClick(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
}

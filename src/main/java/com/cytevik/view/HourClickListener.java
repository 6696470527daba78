/*
 * Turns a tap on an hour row into a 'yyyy-MM-dd <label>' string and hands it to the selector's
 * dateListener. Does nothing when no listener is set.
 */
package com.cytevik.view;

import android.view.View;

import com.cytevik.util.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class HourClickListener implements View.OnClickListener {
    private final int position;
    final HourAdapter adapter;

    HourClickListener(final HourAdapter adapter, final int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        if (this.adapter.selector.dateListener == null) {
            return;
        }
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        final String today = formatter.format(new Date());
        try {
            // Today's midnight plus selectedTab whole days. Example: tab 2 adds 172,800,000 ms,
            // giving the day after tomorrow.
            final long dayTime = formatter.parse(today).getTime()
                    + this.adapter.selector.selectedTab * 24 * 60 * 60 * 1000;
            final String selectedTime = DateUtil.longToString(dayTime, "yyyy-MM-dd") + " "
                    + this.adapter.selector.hourLabels.get(this.position).toString().trim();
            this.adapter.selector.dateListener.onClick(selectedTime);
        } catch (ParseException e) {
            // A parse failure is only printed, and no callback fires.
            e.printStackTrace();
        }
    }
}

/*
 * Turns a tap on a shop time row into a booking callback. With no clickListener set, the tap does
 * nothing, and a row showing its full marker only raises a toast. Otherwise it builds 'yyyy-MM-dd
 * <hour label>' for the selected day and collects the level codes whose layouts are visible in the
 * tapped row. It passes both to clickListener.
 */
package com.cytevik.view;

import android.view.View;

import com.cytevik.R;
import com.cytevik.util.DateUtil;
import com.cytevik.util.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class ShopTimeSlotClickListener implements View.OnClickListener {
    private final int position;
    private String selectedTime;
    final ShopTimeSlotAdapter adapter;

    ShopTimeSlotClickListener(final ShopTimeSlotAdapter adapter, final int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        if (this.adapter.selector.clickListener != null) {
            // v is the tapped row, so these lookups read that row's own child views as
            // ShopTimeSlotAdapter left them.
            if (v.findViewById(R.id.full_layout).getVisibility() == View.VISIBLE) {
                new ToastUtil(this.adapter.selector.context).showToast("此时间预约已满,请选择其他时间,或者返回直接下单");
            } else {
                final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                final String today = formatter.format(new Date());
                try {
                    // Mirrors the day shift in DateAdapter: past the cutoff the strip starts at
                    // tomorrow, so one extra day is added. Example: endHour 22 and currentHour 18
                    // give 18 >= 16, so selectedIndex 1 maps to today plus 2 days.
                    if (this.adapter.selector.currentHour < this.adapter.selector.endHour - 6) {
                        final long dayTime = formatter.parse(today).getTime()
                                + this.adapter.selector.selectedIndex * 24 * 60 * 60 * 1000;
                        this.selectedTime = DateUtil.longToString(dayTime, "yyyy-MM-dd") + " "
                                + this.adapter.selector.hourLabels.get(this.position).toString().trim();
                    } else {
                        final long dayTime = formatter.parse(today).getTime()
                                + (this.adapter.selector.selectedIndex + 1) * 24 * 60 * 60 * 1000;
                        this.selectedTime = DateUtil.longToString(dayTime, "yyyy-MM-dd") + " "
                                + this.adapter.selector.hourLabels.get(this.position).toString().trim();
                    }
                    // levelIds is the selector's shared list, cleared and refilled in the order 9,
                    // 0, 1, 2. The same list object goes to the callback and is cleared again on
                    // the next tap.
                    this.adapter.selector.levelIds.clear();
                    if (v.findViewById(R.id.tecnician_level9).getVisibility() == View.VISIBLE) {
                        this.adapter.selector.levelIds.add(9);
                    }
                    if (v.findViewById(R.id.tecnician_level0).getVisibility() == View.VISIBLE) {
                        this.adapter.selector.levelIds.add(0);
                    }
                    if (v.findViewById(R.id.tecnician_level1).getVisibility() == View.VISIBLE) {
                        this.adapter.selector.levelIds.add(1);
                    }
                    if (v.findViewById(R.id.tecnician_level2).getVisibility() == View.VISIBLE) {
                        this.adapter.selector.levelIds.add(2);
                    }
                    this.adapter.selector.clickListener.onClick(this.selectedTime, this.adapter.selector.levelIds);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

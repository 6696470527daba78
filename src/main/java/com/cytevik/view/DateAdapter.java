/*
 * Feeds the day strip of BeautyShopDetailTimeSelector, one cell per entry of dayLabelList. Each
 * cell shows a weekday label and the day text. The cell whose text equals selectedTimeText is
 * highlighted and stored as the selector's selectedHolder.
 */
package com.cytevik.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevik.R;
import com.cytevik.util.DateUtil;

import java.text.ParseException;

class DateAdapter extends BaseAdapter {
    final BeautyShopDetailTimeSelector selector;

    DateAdapter(final BeautyShopDetailTimeSelector selector) {
        super();
        this.selector = selector;
    }

    @Override
    public int getCount() {
        // A null list yields an empty strip instead of a NullPointerException.
        if (this.selector.dayLabelList != null) {
            return this.selector.dayLabelList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(final int position) {
        return null;
    }

    @Override
    public long getItemId(final int position) {
        return 0L;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        DateViewHolder dateViewHolder;
        View v;
        if (convertView == null) {
            dateViewHolder = new DateViewHolder(this.selector);
            v = LayoutInflater.from(this.selector.context).inflate(R.layout.beautyshopdetail_week_item,
                    null);
            dateViewHolder.container = (LinearLayout) v.findViewById(R.id.ll_week_container);
            dateViewHolder.weekText = (TextView) v.findViewById(R.id.tv_week_name);
            dateViewHolder.dateText = (TextView) v.findViewById(R.id.tv_week_date);
            v.setTag(dateViewHolder);
        } else {
            v = convertView;
            dateViewHolder = (DateViewHolder) v.getTag();
            // A recycled holder may still be the recorded selection. Clearing it lets the check
            // below set selectedHolder again only if this row matches.
            if (this.selector.selectedHolder == dateViewHolder) {
                this.selector.selectedHolder = null;
            }
        }
        // Same cutoff as ShopTimeSlotClickListener: once currentHour reaches endHour minus 6, the
        // strip starts at tomorrow and every later row shifts by one day. Example: endHour 22
        // gives a cutoff of 16. At hour 15, row 0 reads today; at hour 17 it reads tomorrow, and
        // row 2 uses day offset 3.
        if (position == 0) {
            if (this.selector.currentHour < this.selector.endHour - 6) {
                dateViewHolder.weekText.setText("今天");
            } else {
                dateViewHolder.weekText.setText("明天");
            }
        } else {
            try {
                if (this.selector.currentHour < this.selector.endHour - 6) {
                    dateViewHolder.weekText.setText(DateUtil.getWeekOfDate(
                            DateUtil.stringToDate(DateUtil.getYYYYSelectDay(position), "yyyy-MM-dd")));
                } else {
                    dateViewHolder.weekText
                            .setText(
                                    DateUtil.getWeekOfDate(DateUtil.stringToDate(
                                            DateUtil.getYYYYSelectDay(position + 1), "yyyy-MM-dd")));
                }
            } catch (ParseException e) {
                // On a parse failure, the week text keeps whatever the inflated or recycled view
                // already held.
                e.printStackTrace();
            }
        }
        dateViewHolder.dateText.setText(this.selector.dayLabelList.get(position));
        if (this.selector.dayLabelList.get(position).equals(this.selector.selectedTimeText)) {
            dateViewHolder.setSelected(true);
            this.selector.selectedHolder = dateViewHolder;
        } else {
            dateViewHolder.setSelected(false);
        }
        return v;
    }
}

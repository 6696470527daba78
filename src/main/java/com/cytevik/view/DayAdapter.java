package com.cytevik.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cytevik.R;
import com.cytevik.util.DateUtil;

import java.text.ParseException;

/**
 * Adapter for the day strip, with one row per dateList entry. A null list gives zero rows.
 */
class DayAdapter extends BaseAdapter {
    final BeauticanDetailTimeSelector selector;

    DayAdapter(BeauticanDetailTimeSelector selector) {
        this.selector = selector;
    }

    public int getCount() {
        return (this.selector.dateList != null ? this.selector.dateList.size() : 0);
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0L;
    }

    /**
     * Reuses rows through a SelectableTextHolder tag. If the reused holder was the selected one,
     * the reference is cleared first and set again below only if this position matches.
     */
    public View getView(int position, View view, ViewGroup parent) {
        SelectableTextHolder holder;
        if (view == null) {
            holder = new SelectableTextHolder(selector);

            view = LayoutInflater.from(this.selector.context).inflate(R.layout.item_calendar, null);
            holder.textView = ((TextView) view.findViewById(R.id.date));

            holder.subText = ((TextView) view.findViewById(R.id.date_sub));
            view.setTag(holder);
        } else {
            holder = (SelectableTextHolder) view.getTag();
            if (selector.lastHolder == holder) {
                selector.lastHolder = null;
            }
        }
        // Position 0 always reads 明天. Other rows use getYYYYSelectDay(position + 1), the same
        // offset TimeSlotClickListener adds to selectedIndex. A parse failure leaves a reused
        // row's old text.
        if (position == 0) {
            holder.textView.setText("明天");
        } else {
            try {
                holder.textView.setText(DateUtil.getWeekOfDate(DateUtil.stringToDate(DateUtil.getYYYYSelectDay(position + 1), "yyyy-MM-dd")));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        holder.subText.setText(selector.dateList.get(position));
        // Selection is matched by label text, not by position. Duplicate labels would all render
        // as selected, and lastHolder would end on the last one bound.
        if (selector.dateList.get(position).equals(selector.dateString)) {
            holder.setSelected(true);
            this.selector.lastHolder = holder;
        } else {
            holder.setSelected(false);
        }
        return view;
    }
}

/*
 * Builds one row per hour label of BeautyTimeSelector, marks it bookable or not from the label's
 * hour part, and attaches a HourClickListener for that position. Each getView points the shared
 * selector.timeLabel and this adapter's statusText at the row being bound. After a pass, both
 * refer to the last bound row.
 */
package com.cytevik.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cytevik.R;

class HourAdapter extends BaseAdapter {
    private TextView statusText;
    final BeautyTimeSelector selector;

    HourAdapter(final BeautyTimeSelector selector) {
        super();
        this.selector = selector;
    }

    @Override
    public int getCount() {
        return this.selector.hourLabels.size();
    }

    @Override
    public Object getItem(final int position) {
        return null;
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View itemView = convertView;
        if (itemView == null) {
            itemView = LayoutInflater.from(this.selector.context).inflate(R.layout.beautyshopdetail_time_item, parent,
                    false);
        }
        // A new listener is set on every bind, so a recycled view always reports its current
        // position.
        itemView.setOnClickListener(new HourClickListener(this, position));
        this.selector.timeLabel = (TextView) itemView.findViewById(R.id.tv_time_value);
        this.selector.timeLabel.setText(this.selector.hourLabels.get(position));
        this.statusText = (TextView)itemView.findViewById(R.id.tv_time_isok);
        // Tab 0 compares against the current hour: a label hour greater than currentHour plus 1 is
        // bookable. Example: at currentHour 10, '12:00' parses to 12 and 11 < 12, so it is
        // bookable, while '11:00' is not.
        if (this.selector.selectedTab == 0) {
            // The text before the first ':' must be an integer, otherwise Integer.parseInt throws
            // NumberFormatException.
            if (this.selector.currentHour + 1 < Integer.parseInt(this.selector.hourLabels.get(position).split(":")[0])) {
                this.selector.timeLabel.setClickable(false);
                this.statusText.setText("可以预约");
                this.selector.timeLabel.setBackgroundResource(R.drawable.bg_beautyshopdetail_red);
                this.statusText.setBackgroundResource(R.drawable.bg_beautyshopdetail_red);
            } else if (7 == Integer.parseInt(this.selector.hourLabels.get(position).split(":")[0])) {
                this.selector.timeLabel.setBackgroundResource(R.drawable.bg_beautyshopdetail_time);
                this.statusText.setText("");
                this.statusText.setBackgroundResource(R.drawable.bg_beautyshopdetail_time);
                this.selector.timeLabel.setClickable(true);
                this.selector.timeLabel.setText("");
            } else {
                this.selector.timeLabel.setBackgroundResource(R.drawable.bg_beautyshopdetail_time);
                this.statusText.setText("不可预约");
                this.statusText.setBackgroundResource(R.drawable.bg_beautyshopdetail_time);
                this.selector.timeLabel.setClickable(true);
            }
        } else if (7 == Integer.parseInt(this.selector.hourLabels.get(position).split(":")[0])) {
            this.selector.timeLabel.setBackgroundResource(R.drawable.bg_beautyshopdetail_time);
            this.statusText.setText("");
            this.statusText.setBackgroundResource(R.drawable.bg_beautyshopdetail_time);
            this.selector.timeLabel.setClickable(true);
            this.selector.timeLabel.setText("");
        } else {
            this.selector.timeLabel.setBackgroundResource(R.drawable.bg_beautyshopdetail_red);
            this.statusText.setBackgroundResource(R.drawable.bg_beautyshopdetail_red);
            this.statusText.setText("可以预约");
            this.selector.timeLabel.setClickable(false);
        }
        return itemView;
    }
}

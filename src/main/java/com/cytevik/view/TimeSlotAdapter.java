/*
 * Builds one row for each entry in the selector's timeList and marks it as open or blocked. When
 * isAvailable is set, every row shows the allow arrow. Otherwise each of the first three rows
 * reads its own slice of the reversed selectedTime, and a 1 in that slice shows the disallow
 * arrow. getView writes each row's views into the selector's rightArrow, titleView and leftArrow
 * fields, so after a pass they point at the last row bound.
 */
package com.cytevik.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevik.R;

class TimeSlotAdapter extends BaseAdapter {
    private String slotStatus;
    final BeauticanDetailTimeSelector selector;

    TimeSlotAdapter(BeauticanDetailTimeSelector selector) {
        this.selector = selector;
    }

    public int getCount() {
        return selector.timeList.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup parent) {
        // A new row is inflated on every call, and the recycled view is not reused.
        view = LayoutInflater.from(this.selector.context).inflate(R.layout.item_timeslot, parent, false);
        this.selector.rightArrow = ((ImageView) view.findViewById(R.id.ivSltRight));
        this.selector.titleView = ((TextView) view.findViewById(R.id.tvTitle));
        this.selector.titleView.setText(this.selector.timeList.get(position));
        if (this.selector.isAvailable) {
            this.selector.rightArrow.setBackgroundResource(R.drawable.allow_arrow);

            // A title that is not clickable lets taps on it reach the row's click listener.
            this.selector.titleView.setFocusable(false);
            this.selector.titleView.setClickable(false);
        } else {
            // Recomputed for each row from the current selectedTime.
            this.selector.selectedRange = BeauticanDetailTimeSelector.reverse(this.selector.selectedTime);
            // For a reversed string of length 17, row 0 reads indices 8 to 10, row 1 reads 11 to
            // 16 and row 2 reads 14 to 16, so the last two slices overlap.
            if ((position == 0) && (this.selector.selectedRange != null))
                if (this.selector.selectedRange.length() > 8 && this.selector.selectedRange.substring(8, Math.min(11, this.selector.selectedRange.length())).contains("1")) {
                    this.selector.rightArrow.setBackgroundResource(R.drawable.disallow_arrow);
                    // A clickable title takes the taps inside its bounds, so they do not reach the
                    // row's listener.
                    this.selector.titleView.setFocusable(true);
                    this.selector.titleView.setClickable(true);
                } else {
                    this.selector.rightArrow.setBackgroundResource(R.drawable.allow_arrow);
                    this.selector.titleView.setFocusable(false);
                    this.selector.titleView.setClickable(false);
                }
            if ((position == 1) && (this.selector.selectedRange != null)) {
                // A string of 12 characters or fewer leaves row 1 open without any check.
                if (this.selector.selectedRange.length() <= 12) {
                    this.selector.rightArrow.setBackgroundResource(R.drawable.allow_arrow);
                    this.selector.titleView.setFocusable(false);
                    this.selector.titleView.setClickable(false);
                } else {
                    this.slotStatus = this.selector.selectedRange.substring(11, this.selector.selectedRange.length());
                    if (this.slotStatus.contains("1")) {
                        this.selector.rightArrow.setBackgroundResource(R.drawable.disallow_arrow);
                        this.selector.titleView.setFocusable(true);
                        this.selector.titleView.setClickable(true);
                    } else {
                        this.selector.rightArrow.setBackgroundResource(R.drawable.allow_arrow);
                        this.selector.titleView.setFocusable(false);
                        this.selector.titleView.setClickable(false);
                    }
                }
            }
            if ((position == 2) && (this.selector.selectedRange != null)) {
                // Likewise, row 2 stays open up to 15 characters, and rows past 2 get no arrow
                // change here.
                if (this.selector.selectedRange.length() <= 15) {
                    this.selector.rightArrow.setBackgroundResource(R.drawable.allow_arrow);
                    this.selector.titleView.setFocusable(false);
                    this.selector.titleView.setClickable(false);
                } else {
                    this.slotStatus = this.selector.selectedRange.substring(14, this.selector.selectedRange.length());
                    if (this.slotStatus.contains("1")) {
                        this.selector.rightArrow.setBackgroundResource(R.drawable.disallow_arrow);
                        this.selector.titleView.setFocusable(true);
                        this.selector.titleView.setClickable(true);
                    } else {
                        this.selector.rightArrow.setBackgroundResource(R.drawable.allow_arrow);
                        this.selector.titleView.setFocusable(false);
                        this.selector.titleView.setClickable(false);
                    }
                }
            }
        }
        // The position is fixed in the listener, so a click reports this row's timeList entry.
        view.setOnClickListener(new TimeSlotClickListener(this, position));
        // leftArrow is taken from the same ivSltRight view as rightArrow.
        this.selector.leftArrow = ((ImageView) view.findViewById(R.id.ivSltRight));
        return view;
    }
}

/*
 * Lists one row per selector.hourLabels entry and decides, per row, which of the four level
 * layouts stay visible. Visibility is built in layers. First, levels offered by serviceIds are
 * shown. Next, the booking string of each of the selected day's level entries hides its level when
 * the bit for this hour is '1'. Then a near-time rule hides every level on today's early rows, and
 * a row left with no level shown gets the full marker. getView also copies the selected day's
 * level list into selector.levelTimes and points selector.timeView and its sibling view fields at
 * the row being bound. ShopTimeSlotClickListener later reads the finished row's visibilities.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one row per hour label for the day in selector.selectedDay. Each row shows which level
 * layouts (0, 1, 2, 9) are still open, and a full marker when none are.
 */
class ShopTimeSlotAdapter extends BaseAdapter {
    /**
     * These level views and scratch values are fields reused by every getView call, and they hold
     * only the row currently being built.
     */
    private LinearLayout level9Layout;
    private LinearLayout level0Layout;
    private LinearLayout level1Layout;
    private LinearLayout level2Layout;
    final BeautyShopDetailTimeSelector selector;
    private int levelValue;
    private LinearLayout fullLayout;
    private String timeText;

    ShopTimeSlotAdapter(final BeautyShopDetailTimeSelector selector) {
        super();
        this.selector = selector;
    }

    @Override
    public int getCount() {
        // 时间标签列表大小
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
        // A fresh row is inflated on every call and convertView is ignored, so visibilities start
        // from the layout's defaults rather than a recycled row's state.
        final View serviceItemView = LayoutInflater.from(this.selector.context)
                .inflate(R.layout.beautyshopdetail_service_item, parent, false);
        // 时间显示
        this.selector.timeView = (TextView) serviceItemView.findViewById(R.id.tv_time_value);
        this.selector.statusView = (TextView) serviceItemView.findViewById(R.id.tv_status);
        this.selector.startHourView = (TextView) serviceItemView.findViewById(R.id.tv_time_begin);
        this.selector.endHourView = (TextView) serviceItemView.findViewById(R.id.tv_time_end);
        this.selector.priceView = (TextView) serviceItemView.findViewById(R.id.tv_time_price);
        // 级别显示
        this.level9Layout = (LinearLayout) serviceItemView.findViewById(R.id.tecnician_level9);
        this.level0Layout = (LinearLayout) serviceItemView.findViewById(R.id.tecnician_level0);
        this.level1Layout = (LinearLayout) serviceItemView.findViewById(R.id.tecnician_level1);
        this.level2Layout = (LinearLayout) serviceItemView.findViewById(R.id.tecnician_level2);
        // 排班满显示
        this.fullLayout = (LinearLayout) serviceItemView.findViewById(R.id.full_layout);

        this.selector.timeView.setText(this.selector.hourLabels.get(position));
        // Only codes 0, 1, 2 and 9 in serviceIds have a layout; other codes are skipped.
        for (int i = 0; i < this.selector.serviceIds.size(); ++i) {
            if (this.selector.serviceIds.get(i) == 0) {
                this.level0Layout.setVisibility(View.VISIBLE);
            }
            if (this.selector.serviceIds.get(i) == 1) {
                this.level1Layout.setVisibility(View.VISIBLE);
            }
            if (this.selector.serviceIds.get(i) == 2) {
                this.level2Layout.setVisibility(View.VISIBLE);
            }
            if (this.selector.serviceIds.get(i) == 9) {
                this.level9Layout.setVisibility(View.VISIBLE);
            }
        }
        final List<String> scheduleDays = new ArrayList<String>();
        // Collects every schedule day as "MM-dd". When a day equals selectedDay, its level list
        // is copied into levelTimes; a later matching day replaces an earlier one.
        for (int j = 0; j < this.selector.scheduleTimes.size(); ++j) {
            // Each entry is handled inside its own try, so a failure on one schedule day is
            // printed and the loop goes on with the next.
            try {
                // Days are compared as 'MM-dd' text, so the year plays no part in the match.
                scheduleDays.add(DateUtil.longToString(this.selector.scheduleTimes.get(j).getDay(),
                        "MM-dd"));
                if (this.selector.selectedDay
                        .equals(DateUtil.longToString(this.selector.scheduleTimes.get(j).getDay(), "MM-dd"))) {
                    // The list object itself is kept and only its contents are replaced, so
                    // anything else holding selector.levelTimes sees the change.
                    this.selector.levelTimes.clear();
                    this.selector.levelTimes.addAll(this.selector.scheduleTimes.get(j).getLeveltime());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // When selectedDay names no scheduled day, levelTimes is emptied. No booking bits then
        // apply, and every offered level stays visible.
        if (this.selector.selectedDay != null && !scheduleDays.contains(this.selector.selectedDay)) {
            this.selector.levelTimes.clear();
            for (int k = 0; k < this.selector.serviceIds.size(); ++k) {
                if (this.selector.serviceIds.get(k) == 0) {
                    this.level0Layout.setVisibility(View.VISIBLE);
                }
                if (this.selector.serviceIds.get(k) == 1) {
                    this.level1Layout.setVisibility(View.VISIBLE);
                }
                if (this.selector.serviceIds.get(k) == 2) {
                    this.level2Layout.setVisibility(View.VISIBLE);
                }
                if (this.selector.serviceIds.get(k) == 9) {
                    this.level9Layout.setVisibility(View.VISIBLE);
                }
            }
        }
        if (this.selector.levelTimes != null) {
            for (int j = 0; j < this.selector.levelTimes.size(); ++j) {
                // Entries are applied in list order. Each one first shows its level and then may
                // hide it, so a later entry for the same level overrides an earlier one.
                this.levelValue = this.selector.levelTimes.get(j).getLevel();
                this.timeText = this.selector.levelTimes.get(j).getTime();
                if (this.levelValue == 0) {
                    this.level0Layout.setVisibility(View.VISIBLE);
                    // The bit checked is at index startHour plus position. Example: startHour 9
                    // and row 3 check index 12, where '1' hides level 0 and any other character
                    // shows it. If the string is shorter than 13 characters, the loop never
                    // reaches that index and the level stays shown.
                    this.selector.binarySchedule = BeautyShopDetailTimeSelector.reverse(this.timeText);
                    for (int j2 = 0; j2 < this.selector.binarySchedule.length(); ++j2) {
                        if (this.selector.startHour + position == j2) {
                            if (this.selector.binarySchedule.substring(j2, j2 + 1).equals("1")) {
                                this.level0Layout.setVisibility(View.GONE);
                            } else {
                                this.level0Layout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                // Levels 1, 2 and 9 repeat the level 0 test on their own layouts.
                if (this.levelValue == 1) {
                    this.level1Layout.setVisibility(View.VISIBLE);
                    this.selector.binarySchedule = BeautyShopDetailTimeSelector.reverse(this.timeText);
                    for (int j2 = 0; j2 < this.selector.binarySchedule.length(); ++j2) {
                        if (this.selector.startHour + position == j2) {
                            if (this.selector.binarySchedule.substring(j2, j2 + 1).equals("1")) {
                                this.level1Layout.setVisibility(View.GONE);
                            } else {
                                this.level1Layout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                if (this.levelValue == 2) {
                    this.level2Layout.setVisibility(View.VISIBLE);
                    this.selector.binarySchedule = BeautyShopDetailTimeSelector.reverse(this.timeText);
                    for (int j2 = 0; j2 < this.selector.binarySchedule.length(); ++j2) {
                        if (this.selector.startHour + position == j2) {
                            if (this.selector.binarySchedule.substring(j2, j2 + 1).equals("1")) {
                                this.level2Layout.setVisibility(View.GONE);
                            } else {
                                this.level2Layout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                if (this.levelValue == 9) {
                    this.level9Layout.setVisibility(View.VISIBLE);
                    this.selector.binarySchedule = BeautyShopDetailTimeSelector.reverse(this.timeText);
                    for (int j2 = 0; j2 < this.selector.binarySchedule.length(); ++j2) {
                        if (this.selector.startHour + position == j2) {
                            if (this.selector.binarySchedule.substring(j2, j2 + 1).equals("1")) {
                                this.level9Layout.setVisibility(View.GONE);
                            } else {
                                this.level9Layout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        }

        // On the day matching DateUtil.getSelectDay(0), any row whose hour is below currentHour
        // plus 6 is closed regardless of bookings. Example: at currentHour 10, '12:00' gives 16 >
        // 12 and is closed, while '16:00' gives 16 > 16, which is false, so it keeps its levels.
        if (this.selector.selectedDay
                .equals(DateUtil.getSelectDay(0))
                && this.selector.currentHour + 6 > Integer.parseInt(this.selector.hourLabels.get(position).split(":")[0])) {
            this.level0Layout.setVisibility(View.GONE);
            this.level1Layout.setVisibility(View.GONE);
            this.level2Layout.setVisibility(View.GONE);
            this.level9Layout.setVisibility(View.GONE);
            // The full marker is set here directly; the check below would also set it, since all
            // four levels are now hidden.
            this.fullLayout.setVisibility(View.VISIBLE);
        }

        // A row with every level hidden shows the full marker. ShopTimeSlotClickListener reads that
        // marker's visibility to refuse the booking.
        if (this.level0Layout.getVisibility() == View.GONE && this.level1Layout.getVisibility() == View.GONE
                && this.level2Layout.getVisibility() == View.GONE && this.level9Layout.getVisibility() == View.GONE) {
            this.fullLayout.setVisibility(View.VISIBLE);
        }
        // The listener keeps the position so the tap maps back to this row's hour label.
        serviceItemView.setOnClickListener(new ShopTimeSlotClickListener(this, position));
        return serviceItemView;
    }
}

/*
 * Holds the views of one day cell. setSelected recolors only the week text, using the theme color
 * when selected and black otherwise, and does nothing before weekText is bound.
 */
package com.cytevik.view;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevik.R;
import com.cytevik.sort.Selectable;

/**
 * 日期视图持有者
 */
class DateViewHolder implements Selectable {
    final BeautyShopDetailTimeSelector selector;
    LinearLayout container;
    TextView weekText;
    TextView dateText;

    DateViewHolder(final BeautyShopDetailTimeSelector selector) {
        super();
        this.selector = selector;
    }

    @Override
    public void setSelected(Boolean selected) {
        if (weekText != null) {
            weekText.setTextColor(selected ? selector.context.getResources().getColor(R.color.ydtheme) : Color.BLACK);
        }
    }
}

/*
 * Holds one price row's views and shows the selected state by switching the container background
 * between two drawables; the Boolean is unboxed, so passing null throws.
 */
package com.cytevik.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevik.customerpet.R;
import com.cytevik.sort.Selectable;

class BeautyPriceViewHolder implements Selectable {
	final BeautyPriceAdapter owner;

	TextView titleView;
	TextView costView;
	LinearLayout container;

	BeautyPriceViewHolder(BeautyPriceAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void setSelected(Boolean isSelected) {
		container
				.setBackgroundResource(isSelected ? R.drawable.bg_beauty_price_item_start
						: R.drawable.bg_beauty_price_item_end);
	}
}

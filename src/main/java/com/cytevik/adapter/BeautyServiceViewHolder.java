/*
 * Holds a service row's icon and avatar and shows selection by switching the icon between a
 * checked and an unchecked drawable, doing nothing when the icon view is null.
 */
package com.cytevik.adapter;

import android.widget.ImageView;

import com.cytevik.customerpet.R;
import com.cytevik.sort.Selectable;

class BeautyServiceViewHolder implements Selectable {
	final BeautyServiceAdapter owner;

	ImageView iconView;
	ImageView avatarView;

	BeautyServiceViewHolder(BeautyServiceAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void setSelected(Boolean isSelected) {
		if (iconView != null) {
			iconView.setImageResource(isSelected ? R.drawable.ico_checkup_checkbox2
					: R.drawable.ico_checkup_checkbox3);
		}
	}
}

/*
 * Holds a doctor row's avatar, consult button and three text views so reused rows skip the view
 * lookups.
 */
package com.cytevik.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class DoctorViewHolder {
	final DoctorListAdapter owner;

	ImageView avatarView;
	ImageView consultButton;
	TextView nameView;
	TextView hospitalView;
	TextView goodView;

	DoctorViewHolder(DoctorListAdapter owner) {
		this.owner = owner;
	}
}

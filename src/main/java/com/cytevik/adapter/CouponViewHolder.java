/*
 * Keeps a coupon row's picture, date and restriction views so CouponAdapter can refill a reused
 * row without looking them up again.
 */
package com.cytevik.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class CouponViewHolder {
	final CouponAdapter owner;

	ImageView pictureView;
	TextView dateView;
	TextView limitView;

	CouponViewHolder(CouponAdapter owner) {
		this.owner = owner;
	}
}

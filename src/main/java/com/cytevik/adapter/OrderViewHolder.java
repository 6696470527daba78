/*
 * Holds the views of one order row, found once at inflation and kept as the row's tag, so that
 * OrderAdapter.getView can rebind recycled rows.
 */
package com.cytevik.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class OrderViewHolder
{
	final OrderAdapter adapter;

	ImageView avatarView;
	TextView contactPhoneView;
	TextView serviceTimeView;
	TextView serviceTypeView;
	TextView addressView;
	TextView beauticianView;
	TextView orderStateView;
	Button payButton;
	Button actionButton;

	OrderViewHolder(OrderAdapter orderAdapter)
	{
		this.adapter = orderAdapter;
	}
}

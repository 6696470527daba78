/*
 * Holds the title, time, state and avatar views of one question row for QuestionAdapter to reuse.
 * Only the title view has a getter and setter; the others are read as package fields.
 */
package com.cytevik.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class QuestionViewHolder
{
	final QuestionAdapter adapter;

	TextView titleView;
	TextView timeView;

	TextView stateView;

	ImageView avatarView;

	public TextView getTitleView()
	{
		return titleView;
	}

	public void setTitleView(TextView titleView)
	{
		this.titleView = titleView;
	}

	QuestionViewHolder(QuestionAdapter questionAdapter)
	{
		this.adapter = questionAdapter;
	}

}

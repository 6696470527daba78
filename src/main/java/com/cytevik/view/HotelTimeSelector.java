/*
 * Fills options at construction with DAY_COUNT strings from DateUtil.getYYYYSelectDay for offsets
 * 0 to 29, then inflates the layout and sets an OptionListAdapter on its grid. The adapter reads
 * options and context through package access, so initOptions must run before initView.
 */
package com.cytevik.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.cytevik.customerpet.R;
import com.cytevik.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the next DAY_COUNT dates from today, as "yyyy-MM-dd". A tap passes the date to the
 * OnOptionClickListener.
 */
public class HotelTimeSelector extends FrameLayout {
	static final int DAY_COUNT = 30;

	Context context;
	List<String> options;
	OnOptionClickListener onOptionClickListener;

	public HotelTimeSelector(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initOptions();
		initView();
	}

	private void initOptions() {
		options = new ArrayList<String>();
		for (int i = 0; i < DAY_COUNT; i++) {
			options.add(DateUtil.getYYYYSelectDay(i));
		}
	}

	private void initView() {
		addView(LayoutInflater.from(context).inflate(R.layout.hotel_layout_time_selector, this, false));
		GridView gridView = (GridView) findViewById(R.id.gv_hotel);
		gridView.setAdapter(new OptionListAdapter(this));
	}

	/**
	 * Takes an OnOptionClickListener, so it overloads View.setOnClickListener rather than
	 * replacing it.
	 */
	public void setOnClickListener(OnOptionClickListener listener) {
		this.onOptionClickListener = listener;
	}
}

/*
 * Booking time picker with four day tabs and an hour grid. initData builds the hour labels, the
 * current hour and the date three days ahead; initViews inflates the layout, writes that date on
 * the fourth tab and wires the tabs. A tab click records its index in selectedTab, highlights it
 * and refreshes the grid adapter, which is built with this view.
 */
package com.cytevik.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.cytevik.customerpet.R;
import com.cytevik.util.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BeautyTimeSelector extends FrameLayout implements OnClickListener {
	private TextView tabToday;
	private TextView tabTomorrow;
	private TextView tabThirdDay;
	private TextView tabFourthDay;

	private BaseAdapter gridAdapter;
	OnBookingSelectListener dateListener;

	List<String> hourLabels;
	int currentHour;
	int selectedTab = 0;

	Context context;
	TextView timeLabel;
	private String dateText;


	public BeautyTimeSelector(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initData();
		initViews();
	}

	public BeautyTimeSelector(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initData();
		initViews();
	}

	public BeautyTimeSelector(Context context) {
		super(context);
		this.context = context;
		initData();
		initViews();
	}

	private void initData() {
		hourLabels = new ArrayList<String>();
		// Eleven labels, 9:00 through 19:00; 20 is excluded.
		for (int i = 9; i < 20; i++) {
			hourLabels.add(i + ":00");
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date date = new Date();
		String time = sdf.format(date);
		SimpleDateFormat sdfHour = new SimpleDateFormat("HH");
		String timeHour = sdfHour.format(date);
		// HH is the 24-hour clock, so currentHour ranges from 0 to 23.
		currentHour = Integer.parseInt(timeHour);
		try {
			// Formatting to yyyy-MM-dd and parsing back drops the time of day, leaving midnight
			// today in the default time zone.
			Date data = sdf.parse(time);
			long longDay = data.getTime();
			// midnight today plus three days
			long longThirdDay = longDay + 259200000;
			// 259200000 is 3 × 24 × 3600 × 1000 milliseconds; the result is formatted as MM-dd for
			// the fourth tab.
			dateText = DateUtil.longToString(longThirdDay, "MM-dd");
		} catch (ParseException e) {
			e.printStackTrace();
		}

	}

	private void initViews() {
		addView(LayoutInflater.from(context).inflate(R.layout.activity_conference_beauty_time, null, false));
		// setDate looks tab_four up itself, so it works before the tab fields are assigned, but
		// only after addView has attached the inflated layout.
		setDate(dateText);
		tabToday = (TextView) findViewById(R.id.tab_today);
		tabTomorrow = (TextView) findViewById(R.id.tab_tomorrow);
		tabThirdDay = (TextView) findViewById(R.id.tab_three);
		tabFourthDay = (TextView) findViewById(R.id.tab_four);
		tabToday.setOnClickListener(this);
		tabTomorrow.setOnClickListener(this);
		tabThirdDay.setOnClickListener(this);
		tabFourthDay.setOnClickListener(this);

		// Today starts highlighted, matching the initial selectedTab of 0.
		tabToday.setTextColor(0xf0f87361);
		GridView gridView = (GridView) findViewById(R.id.gridView);
		gridAdapter = new HourAdapter(this);
		gridView.setAdapter(gridAdapter);

	}

	private void resetTabColors() {
		tabToday.setTextColor(0xff333333);
		tabTomorrow.setTextColor(0xff333333);
		tabThirdDay.setTextColor(0xff333333);
		tabFourthDay.setTextColor(0xff333333);
	}

	private void setDate(String date) {
		((TextView) findViewById(R.id.tab_four)).setText(date);
	}

	@Override
	public void onClick(View v) {

			resetTabColors();
			((TextView) v).setTextColor(0xf0f87361);
			switch (v.getId()) {
			case R.id.tab_today:
				selectedTab = 0;
				break;
			case R.id.tab_tomorrow:
				selectedTab = 1;
				break;
			case R.id.tab_three:
				selectedTab = 2;
				break;
			case R.id.tab_four:
				selectedTab = 3;
				break;

			}
			gridAdapter.notifyDataSetChanged();
	}

	/**
	 * Overloads rather than replaces View.setOnClickListener: it only stores the listener.
	 */
	public void setOnClickListener(OnBookingSelectListener dateListener) {
		this.dateListener = dateListener;
	}

}

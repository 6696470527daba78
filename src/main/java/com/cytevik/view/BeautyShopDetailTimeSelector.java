/*
 * Shop booking picker: an hour grid and a horizontal day list. Construction creates empty lists
 * and hour labels; setBeautyShopSchemaVos then reads the beautician's start and end hours,
 * rebuilds the hour labels, loads service ids and schedule times, refreshes both adapters, builds
 * seven day labels and makes the first one the selected day. setSelected moves the highlight
 * between day items and records the chosen label.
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
import com.cytevik.sort.Selectable;
import com.cytevik.util.DateUtil;
import com.cytevik.vo.BeauticianDetailVo;
import com.cytevik.vo.GetLevelTimeVo;
import com.cytevik.vo.GetShopScemaTimeVo;
import com.cytevik.vo.ShopScemaTime;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class BeautyShopDetailTimeSelector extends FrameLayout implements OnClickListener {

	BaseAdapter serviceAdapter;
	TextView timeView;
	TextView statusView;
	TextView startHourView;
	TextView endHourView;
	TextView priceView;
	BaseAdapter dayAdapter;
	String selectedDay;
	OnTimeSlotSelectListener clickListener;
	List<String> dayLabels;
	List<String> hourLabels;
	Context context;
	int currentHour;
	/**
	 * Opening and closing hours, taken from the HH part of the beautician's start and end times;
	 * both are 0 until setBeautyShopSchemaVos runs.
	 */
	int startHour;
	int endHour;
	List<ShopScemaTime> scheduleTimes;
	List<Integer> serviceIds;
	List<GetLevelTimeVo> levelTimes;
	/**
	 * Created only by initDayLabels, so it is null before setBeautyShopSchemaVos has run.
	 */
	List<String> dayLabelList;

	private boolean isEnabled = true;
	int selectedIndex = 0;
	String selectedTimeText = "";
	String binarySchedule;
	Selectable selectedHolder = null;
	List<Integer> levelIds;
	BeauticianDetailVo beautician;

	public BeautyShopDetailTimeSelector(Context context, AttributeSet attrs,
                                        int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initLists();
		initViews();
	}

	public BeautyShopDetailTimeSelector(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initLists();
		initViews();
	}

	public BeautyShopDetailTimeSelector(Context context) {
		super(context);
		this.context = context;
		initLists();
		initViews();
	}

	private void initLists() {
		levelIds = new ArrayList<Integer>();
		dayLabels = new ArrayList<String>();
		serviceIds = new ArrayList<Integer>();
		levelTimes = new ArrayList<GetLevelTimeVo>();
		beautician = new BeauticianDetailVo();
		scheduleTimes = new ArrayList<ShopScemaTime>();
		// startHour and endHour are still 0 here, so the list holds just 0:00 until hours are
		// loaded.
		initHourLabels();
	}

	private void initDayLabels() {

		dayLabelList = new ArrayList<String>();

		try {
			String currentHourString = DateUtil.longToString(
					System.currentTimeMillis(), "HH");

			// Example with endHour 20: at hour 13, 13 < 14 so the list starts at offset 0; from
			// hour 14 on it starts at offset 1. Either way it holds seven labels.
			currentHour = Integer.parseInt(currentHourString);

			// today is only offered while more than six hours remain before closing
			if (currentHour < endHour - 6) {

				dayLabelList.add(DateUtil.getSelectDay(0));
				dayLabelList.add(DateUtil.getSelectDay(1));
				dayLabelList.add(DateUtil.getSelectDay(2));
				dayLabelList.add(DateUtil.getSelectDay(3));
				dayLabelList.add(DateUtil.getSelectDay(4));
				dayLabelList.add(DateUtil.getSelectDay(5));
				dayLabelList.add(DateUtil.getSelectDay(6));

			} else {
				dayLabelList.add(DateUtil.getSelectDay(1));
				dayLabelList.add(DateUtil.getSelectDay(2));
				dayLabelList.add(DateUtil.getSelectDay(3));
				dayLabelList.add(DateUtil.getSelectDay(4));
				dayLabelList.add(DateUtil.getSelectDay(5));
				dayLabelList.add(DateUtil.getSelectDay(6));
				dayLabelList.add(DateUtil.getSelectDay(7));
			}

		} catch (Exception e) {
			// If reading the current hour fails, the list stays empty.
			e.printStackTrace();
		}

	}

	private List<String> initHourLabels() {
		hourLabels = new ArrayList<String>();

		// Inclusive of endHour: hours 9 to 20 give twelve labels.
		for (int i = startHour; i <= endHour; i++) {
			hourLabels.add(i + ":00");
		}
		return hourLabels;
	}

	private void initViews() {
		addView(LayoutInflater.from(context).inflate(R.layout.activity_conference_shop_time, null, false));

		GridView hourList = (GridView) findViewById(R.id.gridView);
		serviceAdapter = new ShopTimeSlotAdapter(this);
		hourList.setAdapter(serviceAdapter);

		HorizontalListView dayList = (HorizontalListView) findViewById(R.id.hlistview);
		dayAdapter = new DateAdapter(this);
		dayList.setAdapter(dayAdapter);
		dayList.setOnItemClickListener(new DateItemClickListener(this));
	}

	// reverses a string by recursively swapping its halves
	public static String reverse(String s) {
		int len = s.length();
		if (len > 1) {
			String left = s.substring(0, len / 2);
			String right = s.substring(len / 2, len);
			// Odd lengths put the extra character on the right: abc splits into a and bc,
			// returning cb + a = cba.
			return reverse(right) + reverse(left);
		} else {
			return s;
		}
	}

	@Override
	public void onClick(View v) {

	}

	public void setBeautyShopSchemaVos(GetShopScemaTimeVo vos, BeauticianDetailVo beautician) {
		serviceIds.clear();
		scheduleTimes.clear();
		hourLabels.clear();
		try {
			startHour = Integer.parseInt(DateUtil.longToString(beautician.getStartTime(), "HH"));
			endHour = Integer.parseInt(DateUtil.longToString(beautician.getEndTime(), "HH"));
			// A closing hour not after the opening hour falls back to 20, so start 9 and end 9
			// yields 9:00 through 20:00.
			if (endHour <= startHour) {
				endHour = 20;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Builds a fresh list from the newly parsed hours.
		initHourLabels();
		serviceIds.addAll(vos.getService());
		scheduleTimes.addAll(vos.getTimes());
		serviceAdapter.notifyDataSetChanged();
		dayAdapter.notifyDataSetChanged();
		// Must follow the hour parsing because it compares the current hour with endHour.
		initDayLabels();
		selectedDay = dayLabelList.get(0);
	}

	public void setOnClickListener(OnTimeSlotSelectListener clickListener) {
		// Overloads View.setOnClickListener with a different listener type and only stores it.
		this.clickListener = clickListener;
	}

	public void setSelected(View view, int position) {
		if (selectedHolder != null) {
			selectedHolder.setSelected(false);
		}
		// The view's tag must be a Selectable; clearing the previous holder first keeps one day
		// highlighted. Reads dayLabelList, so call only after setBeautyShopSchemaVos.
		selectedHolder = (Selectable) view.getTag();
		selectedHolder.setSelected(true);
		selectedTimeText = dayLabelList.get(position);
	}


}

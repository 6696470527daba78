/*
 * Beautician booking picker: a horizontal list of seven day labels and a grid of three time
 * ranges. setWorkSchemaVos loads schedule entries and calls setBusyTime(0); setBusyTime takes a
 * day position, looks up that day's entry, sets isAvailable and selectedTime, and refreshes both
 * adapters. The adapters and the item click listener are built with this view, and setSelected
 * moves the selection highlight between day items.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevik.customerpet.R;
import com.cytevik.sort.Selectable;
import com.cytevik.util.DateUtil;
import com.cytevik.vo.ItemWorkSchemaVo;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class BeauticanDetailTimeSelector extends FrameLayout implements OnClickListener {

	private BaseAdapter timeAdapter;
	TextView titleView;
	private BaseAdapter dayAdapter;
	private String selectedDay;
	String selectedTime;
	OnTimeSelectListener clickListener;
	List<String> dateList;
	List<String> timeList;
	Context context;
	String dateString = "";
	ImageView leftArrow;
	ImageView rightArrow;
	List<ItemWorkSchemaVo> workShemaList;
	String selectedRange;
	boolean isAvailable = true;
	/**
	 * Holder of the currently highlighted day item, or null before the first selection.
	 */
	Selectable lastHolder = null;

	public BeauticanDetailTimeSelector(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initViewData();
		initView();
	}

	public BeauticanDetailTimeSelector(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViewData();
		initView();
	}

	public BeauticanDetailTimeSelector(Context context) {
		super(context);
		this.context = context;
		initViewData();
		initView();
	}

	private void initViewData() {
		busyTimeList = new ArrayList<String>();
		workShemaList = new ArrayList<ItemWorkSchemaVo>();
		initDate();
		initTime();
	}

	private void initDate() {
		dateList = new ArrayList<String>();
		// Seven labels from DateUtil.getSelectDay with offsets 1 to 7.
		dateList.add(DateUtil.getSelectDay(1));
		dateList.add(DateUtil.getSelectDay(2));
		dateList.add(DateUtil.getSelectDay(3));
		dateList.add(DateUtil.getSelectDay(4));
		dateList.add(DateUtil.getSelectDay(5));
		dateList.add(DateUtil.getSelectDay(6));
		dateList.add(DateUtil.getSelectDay(7));
	}

	private List<String> initTime() {
		timeList = new ArrayList<String>();
		int beginTime = 9;
		// three-hour slots: 9-12, 12-15, 15-18
		for (; beginTime < 16; beginTime += 3) {
			// beginTime takes 9, 12 and 15, giving 9:00-12:00, 12:00-15:00 and 15:00-18:00; at 18
			// the test against 16 ends the loop.
			timeList.add(beginTime + ":00" + "-" + (beginTime + 3) + ":00");
		}

		return timeList;
	}

	private void initView() {
		// The inflated layout must be added before findViewById can find gridView and hlistview.
		addView(LayoutInflater.from(context).inflate(R.layout.activity_conference_time, null, false));
		GridView gridView = (GridView) findViewById(R.id.gridView);
		timeAdapter = new TimeSlotAdapter(this);
		gridView.setAdapter(timeAdapter);

		final HorizontalListView timelistView = (HorizontalListView) findViewById(R.id.hlistview);
		dayAdapter = new DayAdapter(this);
		timelistView.setAdapter(dayAdapter);
		timelistView.setOnItemClickListener(new TimeSelectorItemClickListener(
				this));

	}

	// reverses a string by recursively swapping its halves
	public static String reverse(String s) {
		int len = s.length();
		if (len > 1) {
			String left = s.substring(0, len / 2);
			String right = s.substring(len / 2, len);
			// Example: abcd splits into ab and cd, giving reverse(cd) + reverse(ab) = dc + ba =
			// dcba.
			return reverse(right) + reverse(left);
		} else {
			return s;
		}
	}

	@Override
	public void onClick(View v) {

	}

	List<String> busyTimeList;

	private int busyPositionIndex;

	private long busyTimeLong;

	private String busyTimeString;

	public void setBusyTime(int position) {

		// position must be a valid index into the seven-entry dateList.
		selectedDay = dateList.get(position);
		busyTimeList.clear();

		for (int n = 0; n < workShemaList.size(); n++) {

			busyPositionIndex = n;

			busyTimeLong = workShemaList.get(n).getDay();

			try {
				// Each schedule day is formatted as MM-dd, so a match needs selectedDay in the
				// same form apart from surrounding spaces; a ParseException skips that entry.
				busyTimeString = DateUtil.longToString(busyTimeLong, "MM-dd");

				busyTimeList.add(busyTimeString);
				// The loop stops at the chosen day, so busyPositionIndex points at its schedule.
				if (busyTimeString.equals(selectedDay.trim()))
					break;

			} catch (ParseException e) {

				e.printStackTrace();
			}
		}
		// A day found in the schema sets isAvailable to false. An empty schema always leaves it true.
		if (busyTimeList.contains(selectedDay.trim())) {

			isAvailable = false;

			// Example: if entry 1 of three matches, the loop adds labels for entries 0 and 1,
			// breaks at n = 1, and entry 1's times become selectedTime.
			selectedTime = workShemaList.get(busyPositionIndex).getTimes();
		} else {
			isAvailable = true;

		}

		timeAdapter.notifyDataSetChanged();

		dayAdapter.notifyDataSetChanged();

	}

	public void setOnClickListener(OnTimeSelectListener clickListener) {
		// Overloads View.setOnClickListener with a different listener type and only stores it.
		this.clickListener = clickListener;
	}

	int selectedIndex = 0;

	/**
	 * The clicked view's tag must be a Selectable; the previous holder is cleared first so only
	 * one day item stays highlighted.
	 */
	public void setSelected(View view, int position) {
		if (lastHolder != null) {
			lastHolder.setSelected(false);
		}
		lastHolder = (Selectable) view.getTag();
		lastHolder.setSelected(true);
		dateString = dateList.get(position);
	}

	public void setWorkSchemaVos(List<ItemWorkSchemaVo> workSchemaLists) {
		workShemaList.clear();
		workShemaList.addAll(workSchemaLists);
		// Loading a schedule resets the selection to the first day label.
		setBusyTime(0);
		timeAdapter.notifyDataSetChanged();
		dayAdapter.notifyDataSetChanged();

	}
}

/*
 * Lists the extra services for the service screen, one cell each with title, description and
 * price. Data comes through setList, and every getView inflates a new cell.
 */
package com.cytevik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cytevik.customerpet.R;
import com.cytevik.vo.BeautyServiceExtra;

import java.util.List;

/**
 * Extra services that can be added to a cart item, one cell each with title, description and
 * price.
 */
public class ServiceListAdapter extends BaseAdapter {
	Context context;
	List<BeautyServiceExtra> extras;

	/**
	 * No list yet, so getCount returns 0 until setList runs.
	 */
	public ServiceListAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return (extras == null || extras.size() <= 0) ? 0 : extras.size();
	}

	@Override
	public Object getItem(int position) {
		return extras.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_select_service_extra, null);
		TextView titleView = (TextView) view.findViewById(R.id.tv_select_service_extra_title);
		TextView descView = (TextView) view.findViewById(R.id.tv_select_service_extra_desc);
		TextView priceView = (TextView) view.findViewById(R.id.tv_select_service_extra_price);

		BeautyServiceExtra extra = extras.get(position);
		titleView.setText(extra.getTitle());
		descView.setText(extra.getDesc());
		// The price is appended as a string before the yuan character, so 30 shows as 30元.
		priceView.setText(extra.getPrice() + "元");
		return view;
	}

	/**
	 * Does not notify, so the caller must call notifyDataSetChanged.
	 */
	public void setList(List<BeautyServiceExtra> extras) {
		this.extras = extras;
	}
}

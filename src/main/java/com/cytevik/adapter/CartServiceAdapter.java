/*
 * Fills one cart cell per CartBeautyItemVo with a circular avatar, the service name and the total
 * cost after the yuan sign. Items arrive only through setList, never through the constructor, and
 * each getView inflates a new cell.
 */
package com.cytevik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevik.api.ImageDisplayer;
import com.cytevik.customerpet.R;
import com.cytevik.vo.CartBeautyItemVo;

import java.util.List;

/**
 * The cart strip of the service screen: one cell per pet with its avatar, chosen service and
 * total cost (service plus extras).
 */
public class CartServiceAdapter extends BaseAdapter {
	Context context;
	List<CartBeautyItemVo> items;

	/**
	 * Starts with no list, so getCount returns 0 until setList is called.
	 */
	public CartServiceAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return (items == null || items.size() <= 0) ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_select_service_collect, null);
		ImageView avatarView = (ImageView) view.findViewById(R.id.iv_select_service_collect);
		TextView serviceView = (TextView) view.findViewById(R.id.tv_select_service_collect_service);
		TextView priceView = (TextView) view.findViewById(R.id.tv_select_service_collect_price);

		CartBeautyItemVo item = items.get(position);
		new ImageDisplayer(context, 1).displayDefaultBaseUrl(avatarView, item.getAvatar());
		serviceView.setText(item.getService());
		// The total is appended as its string form with no formatting, so a total of 128.5 shows
		// as ￥128.5.
		priceView.setText("￥" + item.getTotalCost());
		return view;
	}

	/**
	 * Does not notify, so call notifyDataSetChanged after setting new items.
	 */
	public void setList(List<CartBeautyItemVo> items) {
		this.items = items;
	}
}

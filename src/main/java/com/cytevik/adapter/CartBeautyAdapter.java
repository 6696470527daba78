/*
 * Shows cart beauty items as rows with a title and a quantity-times-price label, inflating a new
 * row on every call instead of reusing convertView.
 */
package com.cytevik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cytevik.customerpet.R;
import com.cytevik.vo.CartBeautyItemExtra;

import java.util.List;

public class CartBeautyAdapter extends BaseAdapter {
	Context context;
	List<CartBeautyItemExtra> items;

	public CartBeautyAdapter(Context context, List<CartBeautyItemExtra> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		// A null or empty list yields zero rows.
		if (items != null && items.size() > 0) {
			return this.items.size();
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.adapter_cart_beauty_item, null);
		TextView titleView = (TextView) view
				.findViewById(R.id.cart_title_label);
		TextView priceView = (TextView) view
				.findViewById(R.id.cart_price_label);
		titleView.setText(items.get(position).getTitle());
		// The price text joins the count and the unit price with an asterisk: num 2 and eprice 30
		// show "2*30".
		priceView.setText(items.get(position).getNum()+"*"+items.get(position).getEprice());

		return view;
	}

}

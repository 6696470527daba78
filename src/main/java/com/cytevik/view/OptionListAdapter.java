/*
 * Serves the selector's options list to a GridView by reading the selector's package fields
 * options and context on each call, with the position used as the item id.
 */
package com.cytevik.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cytevik.customerpet.R;

/**
 * Adapter of a HotelTimeSelector: one cell per option of optionView, each with an
 * OptionClickListener for its position.
 */
class OptionListAdapter extends BaseAdapter {
    final HotelTimeSelector optionView;

    OptionListAdapter(HotelTimeSelector hotelTimeSelector) {
        this.optionView = hotelTimeSelector;
    }

    public int getCount() {
        return optionView.options.size();
    }

    public Object getItem(int position) {
        return optionView.options.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call and convertView is never reused, so each cell gets
        // its own listener bound to its position.
        View view = LayoutInflater.from(optionView.context).inflate(R.layout.item_hotel_time, parent, false);
        TextView textView = (TextView) view.findViewById(R.id.tv_hotel_time);
        textView.setText(optionView.options.get(position));
        view.setOnClickListener(new OptionClickListener(this, position));
        return view;
    }
}

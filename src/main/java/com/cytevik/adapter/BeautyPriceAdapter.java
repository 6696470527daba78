/*
 * Lists price entries with a title and a cost and keeps one row highlighted. The selection is held
 * in two places. selectedPosition survives scrolling, and selectedHolder points at the holder
 * currently drawn as selected, so setSelected can un-highlight it directly. getView works the
 * highlight out again whenever a holder is reused, and setList clears both parts.
 */
package com.cytevik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevik.customerpet.R;
import com.cytevik.sort.Selectable;
import com.cytevik.vo.BeautyPriceBaseServiceVO;

import java.util.List;

public class BeautyPriceAdapter extends BaseAdapter {
	Context context;
	int selectedPosition = -1;
	Selectable selectedHolder = null;
	List<BeautyPriceBaseServiceVO> priceList ;
	/**
	 * Layout mode, replaced by the constructor argument; 0 hides the last entry of the list, as
	 * getCount shows.
	 */
	int type = 4;

	public BeautyPriceAdapter(Context context, int type) {
		this.context = context;
		this.type = type;
	}

	@Override
	public int getCount() {
		if (priceList == null || priceList.size() <= 0) {
			return 0;
		}
		if (type == 0) {
			// With type 0 the final entry is dropped: a list of 5 gives 4 rows.
			return priceList.size() - 1;
		}
		return priceList.size();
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
		final BeautyPriceViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.adapter_beauty_price_item, null);
			holder = new BeautyPriceViewHolder(this);
			holder.container = (LinearLayout) convertView
					.findViewById(R.id.bg_item);
			holder.costView = (TextView) convertView
					.findViewById(R.id.cost_label);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.title_label);
			convertView.setTag(holder);
		} else {
			holder = (BeautyPriceViewHolder) convertView.getTag();
		}

		// A reused holder no longer shows the row it showed before, so the reference is dropped
		// before the position test below decides again.
		if (selectedHolder == holder) {
			selectedHolder = null;
		}
		if (selectedPosition == position) {
			holder.setSelected(true);
			selectedHolder = holder;
		} else {
			holder.setSelected(false);
		}

		holder.titleView.setText(priceList.get(position).getTitle());
		holder.costView.setText("" + priceList.get(position).getCost());

		return convertView;
	}

	public void setList(List<BeautyPriceBaseServiceVO> priceList) {
		this.priceList = priceList;
		selectedPosition = -1;
		selectedHolder = null;
	}
	
	/**
	 * The view must be a row returned by getView, because its tag is read as the holder. Picking
	 * the position that is already selected does nothing.
	 */
	public void setSelected(View view, int position) {
		if (position != selectedPosition) {
			selectedPosition = position;
			if (selectedHolder != null) {
				selectedHolder.setSelected(false);
			}
			selectedHolder = (Selectable) view.getTag();
			selectedHolder.setSelected(true);
		}
	}

	public void setType(int type){
		this.type = type;
	}
	
}

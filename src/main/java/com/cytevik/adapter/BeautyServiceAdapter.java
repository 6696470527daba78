/*
 * Lists beauty services with an avatar and a checkbox icon, keeping one checked row. The choice is
 * remembered by service id in selectedId, so it follows the item rather than the position.
 * selectedHolder tracks the holder currently drawn as checked. setSelected writes both, and
 * getView restores them when rows are bound or reused.
 */
package com.cytevik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cytevik.api.BaseRequest;
import com.cytevik.api.ImageDisplayer;
import com.cytevik.customerpet.R;
import com.cytevik.sort.Selectable;
import com.cytevik.vo.BeautyPriceBaseServiceListVO;

import java.util.List;

public class BeautyServiceAdapter extends BaseAdapter {
	Context context;
	String selectedId = "";
	Selectable selectedHolder = null;
	List<BeautyPriceBaseServiceListVO> serviceList;

	public BeautyServiceAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		if (serviceList == null || serviceList.size() <= 0) {
			return 0;
		}

		return serviceList.size();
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
		final BeautyServiceViewHolder holder;
		if (convertView == null) {
			holder = new BeautyServiceViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.adapter_beauty_service_item, null);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.check_box_label);
			holder.avatarView = (ImageView) convertView
					.findViewById(R.id.avatar_label);
			convertView.setTag(holder);
		} else {
			holder = (BeautyServiceViewHolder) convertView.getTag();
			// This holder is about to show another row, so it stops counting as the checked one
			// until the id test below decides again.
			if (selectedHolder == holder) {
				selectedHolder = null;
			}

		}

		// The avatar URL is backupBaseUrl, a slash, then the item's avatar path.
		new ImageDisplayer(context, 0)
				.display(
						holder.avatarView,
						new StringBuilder(BaseRequest.backupBaseUrl).append("/")
								.append(serviceList.get(position).getAvatar())
								.toString());

		// Starts from the unchecked icon before the id test picks the state.
		holder.iconView.setImageResource(R.drawable.ico_checkup_checkbox3);

		if (serviceList.get(position).IdEqual(selectedId)) {
			holder.setSelected(true);
			selectedHolder = holder;
		} else {
			holder.setSelected(false);
		}

		return convertView;
	}

	/**
	 * The selected id is kept, so an item in the new list with the same id shows as checked.
	 */
	public void setList(List<BeautyPriceBaseServiceListVO> serviceList) {
		this.serviceList = serviceList;
	}

	/**
	 * Unchecks the holder drawn as checked before, checks the tapped row's holder (read from the
	 * view's tag) and records the item's id so later binds keep that item checked.
	 */
	public void setSelected(View view, int position) {
		if (selectedHolder != null) {
			selectedHolder.setSelected(false);
		}
		selectedHolder = (Selectable) view.getTag();
		selectedHolder.setSelected(true);
		selectedId = serviceList.get(position).getId();
	}
}

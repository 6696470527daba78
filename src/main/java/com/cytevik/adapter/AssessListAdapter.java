/*
 * Binds received evaluations to list rows. Each getView inflates a fresh row and fills the avatar,
 * service, comment and formatted date from the ReceivedAssessVo at that position. It also gives
 * the row's horizontal list its own PetPhotoAdapter over that evaluation's images. setList swaps
 * the list without notifying, so the caller must call notifyDataSetChanged afterwards.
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
import com.cytevik.util.DateUtil;
import com.cytevik.view.HorizontalListView;
import com.cytevik.vo.ReceivedAssessVo;

import java.util.List;

/**
 * Received evaluations: the customer's avatar, the service evaluated, the comment, its date and
 * its photos.
 */
public class AssessListAdapter extends BaseAdapter {
	Context context;
	List<ReceivedAssessVo> assessList;

	public AssessListAdapter(Context context, List<ReceivedAssessVo> assessList) {
		this.context = context;
		this.assessList = assessList;
	}

	@Override
	public int getCount() {
		// A null or empty list gives 0 rows, so the adapter can be built before any data has
		// arrived.
		return (assessList == null || assessList.size() <= 0) ? 0 : assessList.size();
	}

	@Override
	public Object getItem(int position) {
		return assessList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored and a new row is inflated on every call, so each row builds its
		// own ImageDisplayer and photo adapter.
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_received_assess_adapter_layout, null);
		ImageView avatarView = (ImageView) view.findViewById(R.id.iv_received_assess_customer_head);
		TextView serviceView = (TextView) view.findViewById(R.id.tv_received_assess_service_type);
		TextView contentView = (TextView) view.findViewById(R.id.tv_received_assess_content);
		TextView timeView = (TextView) view.findViewById(R.id.tv_received_assess_time);
		HorizontalListView imageList = (HorizontalListView) view.findViewById(R.id.hlv_access_image);

		ReceivedAssessVo assess = assessList.get(position);
		// roundType 1 draws the avatar as a circle, and the stored path is joined to the backup
		// base URL with a slash.
		new ImageDisplayer(context, 1).displayDefaultBaseUrl(avatarView, assess.getAvatar());
		serviceView.setText(assess.getService());
		contentView.setText(assess.getContent());
		timeView.setText(DateUtil.ToTimeString(assess.getCreateDate()));
		imageList.setAdapter(new PetPhotoAdapter(context, assess.getImages()));
		return view;
	}

	/**
	 * Does not notify, so the list shows stale rows until notifyDataSetChanged is called.
	 */
	public void setList(List<ReceivedAssessVo> assessList) {
		this.assessList = assessList;
	}
}

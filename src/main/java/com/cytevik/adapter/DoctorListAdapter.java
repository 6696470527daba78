/*
 * Lists doctors with an avatar, name, hospital and specialty, and forwards consult taps to an
 * OnConsultListener. Each bind gives the consult button a new DoctorConsultClickListener holding
 * that row's own doctor, so a reused row reports its new doctor.
 */
package com.cytevik.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevik.customerpet.R;
import com.cytevik.api.ImageDisplayer;
import com.cytevik.vo.DoctorInfoListVo;
import com.cytevik.vo.DoctorInfoVo;

public class DoctorListAdapter extends BaseAdapter {
	Context context;
	DoctorInfoListVo doctors;
	/**
	 * Read by DoctorConsultClickListener on every tap; set through setOnClickListener.
	 */
	OnConsultListener consultListener;
	/**
	 * Holds only the doctor bound last; clicks never read it, since each listener keeps its own
	 * doctor.
	 */
	DoctorInfoVo currentDoctor;
	
	public DoctorListAdapter(Context context,DoctorInfoListVo doctors){
		this.context = context;
		this.doctors = doctors;
	}

	@Override
	public int getCount() {		
		// Only null is checked; an empty list gives zero through size().
		return doctors==null?0:doctors.size();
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
		final DoctorViewHolder holder;
		if(convertView==null){
			holder = new DoctorViewHolder(this);
			convertView = View.inflate(context, R.layout.adapter_doctor_item, null);
			holder.avatarView = (ImageView) convertView.findViewById(R.id.avatar_label);
			holder.nameView = (TextView) convertView.findViewById(R.id.name_label);
			holder.hospitalView = (TextView) convertView.findViewById(R.id.hospital_label);
			holder.consultButton = (ImageView) convertView.findViewById(R.id.consult_button);
			holder.goodView = (TextView) convertView.findViewById(R.id.good_at);
			convertView.setTag(holder);
		}else{
			holder = (DoctorViewHolder) convertView.getTag();
		}
		
		currentDoctor = doctors.get(position);
		
		// Passes the raw avatar path to displayDefaultBaseUrl instead of building the full URL
		// here.
		new ImageDisplayer(context, 1).displayDefaultBaseUrl(holder.avatarView,currentDoctor.getAvatar());
		holder.nameView.setText(currentDoctor.getName());
		holder.hospitalView.setText(currentDoctor.getHospital());
		holder.goodView.setText(currentDoctor.getGood());
		
		// Replacing the listener on every bind keeps a reused button from reporting the doctor it
		// showed before.
		holder.consultButton.setOnClickListener(new DoctorConsultClickListener(this, currentDoctor));
		return convertView;
	}

	public void setOnClickListener(OnConsultListener handler) {
		consultListener = handler;
	}

	public OnConsultListener getOnClickListener() {
		return consultListener;
	}

}

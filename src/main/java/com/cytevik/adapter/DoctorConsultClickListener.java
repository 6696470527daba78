/*
 * Reports a tap on a doctor row's consult button to the adapter's consult listener, passing that
 * row's doctor id. The listener is read at click time, so one set after binding is still used, and
 * a tap with none set does nothing.
 */
package com.cytevik.adapter;

import android.view.View;

import com.cytevik.vo.DoctorInfoVo;

class DoctorConsultClickListener implements View.OnClickListener {
	final DoctorListAdapter owner;

	// The doctor shown in the row this listener belongs to.
	private final DoctorInfoVo doctor;

	DoctorConsultClickListener(DoctorListAdapter owner, DoctorInfoVo doctor) {
		this.owner = owner;
		this.doctor = doctor;
	}

	@Override
	public void onClick(View v) {
		if (owner.consultListener != null) {
			owner.consultListener.onConsult(doctor.getId());
		}
	}
}

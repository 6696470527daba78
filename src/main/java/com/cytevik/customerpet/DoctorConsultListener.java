/*
 * Reacts to a consult request from a doctor row. It stores the doctor id on
 * DoctorInfoListActivity, builds an ActionSheetPopup wired to consultTypeClickListener and shows
 * it at the bottom centre of the doctor_info_main view.
 */
package com.cytevik.customerpet;

import android.view.Gravity;
import android.view.View;

import com.cytevik.adapter.OnConsultListener;
import com.cytevik.view.ActionSheetPopup;

class DoctorConsultListener implements OnConsultListener {
    final DoctorInfoListActivity activity;

    DoctorConsultListener(DoctorInfoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsult(String doctorId) {
        // doctorId is set before the popup opens, so the consult-type click can pass it on to the
        // question page.
        activity.doctorId = doctorId;
        // A new popup is built on each call, replacing the reference that ConsultTypeClickListener
        // later dismisses.
        activity.consultTypePopup = new ActionSheetPopup(activity, activity.consultTypeClickListener);
        activity.consultTypePopup.showAtLocation((View) activity.findViewById(R.id.doctor_info_main),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

}

package com.cytevik.customerpet;

import android.content.Intent;
import android.view.View;

/**
 * Handles the consult-type sheet. It closes the sheet, then opens the question page with type 0
 * for letter or 1 for phone.
 */
class ConsultTypeClickListener implements View.OnClickListener {
    final DoctorInfoListActivity activity;

    ConsultTypeClickListener(DoctorInfoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Runs for any click, including ids not handled below. consultTypePopup must already have
        // been created by a consult tap.
        activity.consultTypePopup.dismiss();
        switch (view.getId()) {
            case R.id.chose_photo : {
                Intent intent = new Intent(activity, SicknessQuestionActivity.class);
                // consultType keeps this value on the activity after the page opens.
                activity.consultType = 0;
                intent.putExtra("type", activity.consultType);
                intent.putExtra("id", activity.doctorId);
                activity.startActivity(intent);
            }
                break;
            case R.id.chose_camera : {
                Intent intent = new Intent(activity, SicknessQuestionActivity.class);
                activity.consultType = 1;
                intent.putExtra("type", activity.consultType);
                intent.putExtra("id", activity.doctorId);
                activity.startActivity(intent);
            }
                break;

            default :
                break;
        }
    }

}

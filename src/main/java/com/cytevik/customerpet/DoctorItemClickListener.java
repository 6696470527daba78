/*
 * Opens ItemDoctorInfoActivity for a tapped doctor row, copying that entry's avatar, name,
 * hospital, desc, experience and good values into extras under the keys shown.
 */
package com.cytevik.customerpet;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class DoctorItemClickListener implements AdapterView.OnItemClickListener {
    final DoctorInfoListActivity activity;

    DoctorItemClickListener(DoctorInfoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, ItemDoctorInfoActivity.class);
        // The list index is position minus one, so a tap reported at position 3 reads doctorList
        // entry 2.
        intent.putExtra("avator", activity.doctorList.get(position - 1).getAvatar());
        intent.putExtra("name", activity.doctorList.get(position - 1).getName());
        intent.putExtra("hospital", activity.doctorList.get(position - 1).getHospital());
        intent.putExtra("desc", activity.doctorList.get(position - 1).getDesc());
        intent.putExtra("experience", activity.doctorList.get(position - 1).getExperience());
        intent.putExtra("good", activity.doctorList.get(position - 1).getGood());
        activity.startActivity(intent);
    }

}

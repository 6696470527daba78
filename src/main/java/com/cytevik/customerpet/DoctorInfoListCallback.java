/*
 * Loads doctor entries into DoctorInfoListActivity. Every reply or failure stops the list's
 * refresh and load-more indicators, but only result code 0 changes the data. In that case
 * doctorList is cleared first when isRefresh is set, the parsed entries are appended and the
 * adapter is notified.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.vo.DoctorInfoListVo;

class DoctorInfoListCallback implements ResultCallback {
    final DoctorInfoListActivity activity;

    DoctorInfoListCallback(DoctorInfoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        DoctorInfoListVo doctor = JSON.parseObject(result,
                DoctorInfoListVo.class);
        // The spinners stop for every answer, also for other codes and a null parse.
        activity.listView.stopLoadMore();
        activity.listView.stopRefresh();
        if (doctor != null) {
            int code = doctor.getResult();
            switch (code) {
                case 0 :
                    // With isRefresh false the new page is appended, so a second page of 10 after
                    // a first of 10 leaves 20 entries.
                    if (activity.isRefresh) {
                        activity.doctorList.clear();
                    }
                    // The parsed reply is itself a collection of doctor entries and goes straight
                    // to addAll.
                    activity.doctorList.addAll(doctor);
                    activity.adapter.notifyDataSetChanged();
                    break;

                // Other result codes leave the list as it was and show nothing.
                default :
                    break;
            }

        }

    }

    @Override
    public void onFailure(String errorMsg) {
        activity.listView.stopRefresh();
        activity.listView.stopLoadMore();

    }

}

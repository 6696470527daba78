/*
 * Prefills the hotel booking name field with the user's nickname from a profile response.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.vo.MinePersonInfoVo;

class HotelUserInfoCallback implements ResultCallback {
    final HotelActivity activity;

    HotelUserInfoCallback(HotelActivity hotelActivity) {
        activity = hotelActivity;
    }

    /**
     * Failures are ignored, so the name field keeps whatever it held.
     */
    @Override
    public void onFailure(String reason) {
    }

    @Override
    public void onSuccess(String jsonStr) {
        MinePersonInfoVo personInfo = JSON.parseObject(jsonStr, MinePersonInfoVo.class);
        if (personInfo.getResult() == 0) {
            // The nickname is stored on the activity as well as shown in the edit field.
            activity.nickname = personInfo.getNickname();
            activity.nameEdit.setText(activity.nickname);
        }
    }
}

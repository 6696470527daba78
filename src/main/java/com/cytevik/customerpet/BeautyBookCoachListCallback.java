/*
 * Fills the booking coach list from a server reply. A zero result code replaces the activity's
 * shop list with the returned beauticians and redraws the adapter with the activity's location.
 * Any other code shows the server's error text.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.BeautyListVo;

class BeautyBookCoachListCallback implements ResultCallback {
    final BeautyBookCoachListActivity activity;

    BeautyBookCoachListCallback(BeautyBookCoachListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(String errcode) {
        new ToastUtil(activity).showToast("数据获取失败，请稍后重试"); 
    }

    @Override
    public void onSuccess(String json) {
        BeautyListVo listVo = JSON.parseObject(json, BeautyListVo.class);
        if (listVo.getResult() == 0) {
            activity.shops = listVo.getBeauticians();
            activity.shopAdapter.setList(activity.shops);
            activity.shopAdapter.setLoc(activity.location);
            // The adapter is refreshed only after both the list and the location are set, so the
            // rows draw with the new data.
            activity.shopAdapter.notifyDataSetChanged();
        } else {
            new ToastUtil(activity).showToast(listVo.getErrormsg());
        }   
    }
}

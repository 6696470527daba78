/*
 * Handles the first page of the beauty list. A zero result code replaces the activity's shops with
 * the returned list and redraws the adapter with the current lngLat position. Any other code shows
 * the server's error text.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.BeautyListVo;

class BeautyListLoadCallback implements ResultCallback {
    final BeautyListActivity activity;
    BeautyListLoadCallback(BeautyListActivity activity){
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
            // The list is replaced, not appended. It may be null if the reply carries no list; the
            // load-more callback creates a new list in that case.
            activity.shops = listVo.getBeauticians();
            activity.shopAdapter.setList(activity.shops);
            activity.shopAdapter.setLoc(activity.lngLat());
            activity.shopAdapter.notifyDataSetChanged();
        } else {
            new ToastUtil(activity).showToast(listVo.getErrormsg());
        }        
    }
}

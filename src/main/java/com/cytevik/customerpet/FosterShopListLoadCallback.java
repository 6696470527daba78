/*
 * Loads the first set of foster shops into the list adapter, replacing whatever list the screen
 * held.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.FosterShopListVo;

class FosterShopListLoadCallback implements ResultCallback {
    final FosterShopListActivity activity;

    FosterShopListLoadCallback(FosterShopListActivity fosterShopListActivity) {
        activity = fosterShopListActivity;
    }

    @Override
    public void onFailure(String reason) {
        new ToastUtil(activity).showToast("数据获取失败，请稍后重试");
    }

    @Override
    public void onSuccess(String jsonStr) {
        FosterShopListVo listVo = JSON.parseObject(jsonStr, FosterShopListVo.class);
        if (listVo.getResult() == 0) {
            // The response's list becomes the shared shopList that item clicks and load-more also
            // read and extend.
            activity.shopList = listVo.getFoster();
            activity.adapter.setList(activity.shopList);
            // setLoc is skipped until a geocode result has set lngLat.
            if (activity.lngLat != null) {
                activity.adapter.setLoc(activity.lngLat);
            }
            activity.adapter.notifyDataSetChanged();
            return;
        }
        // Any non-zero result gets a fixed toast rather than the server's error message.
        new ToastUtil(activity).showToast("定位数据获取失败");
    }
}

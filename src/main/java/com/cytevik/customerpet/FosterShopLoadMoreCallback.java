/*
 * Appends the next page of foster shops after a pull-up load, advancing pageIndex only when a page
 * actually arrives.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.FosterShop;
import com.cytevik.vo.FosterShopListVo;

import java.util.List;

class FosterShopLoadMoreCallback implements ResultCallback {
    final FosterShopListActivity activity;

    FosterShopLoadMoreCallback(FosterShopListActivity fosterShopListActivity) {
        activity = fosterShopListActivity;
    }

    @Override
    public void onFailure(String reason) {
        // The load-more indicator is stopped first on every path so it does not keep spinning.
        activity.shopListView.stopLoadMore();
        new ToastUtil(activity).showToast("数据获取失败，请稍后重试");
    }

    @Override
    public void onSuccess(String jsonStr) {
        activity.shopListView.stopLoadMore();
        FosterShopListVo listVo = JSON.parseObject(jsonStr, FosterShopListVo.class);
        if (listVo.getResult() == 0) {
            // A null page ends quietly with pageIndex unchanged and no list update.
            List<FosterShop> list = listVo.getFoster();
            if (list != null) {
                activity.pageIndex = activity.pageIndex + 1;
                // New shops are added after the existing ones, so earlier shops keep their
                // positions for item clicks.
                activity.shopList.addAll(list);
                activity.adapter.setList(activity.shopList);
                activity.adapter.setLoc(activity.lngLat);
                activity.adapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        // On a non-zero result the server's error message is shown and the list stays as it was.
        new ToastUtil(activity).showToast(listVo.getErrormsg());
        activity.shopListView.stopLoadMore();
    }
}

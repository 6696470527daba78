/*
 * Fills CouponDetailActivity's coupon list from a server reply. Every reply stops the list's
 * refresh and load-more indicators. A result of 0 appends the parsed items and notifies the
 * adapter, clearing the list first when isRefresh is set. On a refresh, an empty reply also shows
 * a no-coupons toast.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSONObject;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.CouponDetailListVo;

class CouponDetailListener implements ResultCallback {
    final CouponDetailActivity activity;

    CouponDetailListener(CouponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        activity.listView.stopRefresh();
        activity.listView.stopLoadMore();

        // The parsed reply is kept on the activity and is itself a collection, so addAll and size
        // work on it directly.
        activity.couponDetail = JSONObject.parseObject(result, CouponDetailListVo.class);
        if (activity.couponDetail != null) {
            if (activity.couponDetail.getResult() == 0) {
                if (activity.isRefresh) {
                    activity.couponList.clear();
                }
                activity.couponList.addAll(activity.couponDetail);
                activity.adapter.notifyDataSetChanged();
            }
        }
        if (activity.isRefresh) {
            // This size check does not look at the result code, so a non-zero reply with no items
            // also shows the toast.
            if (activity.couponDetail != null && activity.couponDetail.size() == 0) {
                new ToastUtil(activity).showToast("您好,目前您还没有可以使用的优惠券");
            }
        }

    }



    @Override
    public void onFailure(String errorMsg) {
        activity.listView.stopRefresh();
        activity.listView.stopLoadMore();
        new ToastUtil(activity).showToast("数据获取失败，请稍后重试");
    }

}

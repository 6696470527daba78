/*
 * Finishes a confirmed coupon delete. On success it removes the entry at the stored 0-based list
 * index and refreshes the adapter. A failure only toasts. The activity is reached through
 * outer.outer.
 */
package com.cytevik.customerpet;

import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;

class CouponDeleteCallback implements ResultCallback {
	final CouponDeleteConfirmListener outer;
	private final int position;

	CouponDeleteCallback(CouponDeleteConfirmListener outer,int position) {
		this.outer = outer;
		this.position=position;
	}

	@Override
	public void onFailure(String message) {
		new ToastUtil(outer.outer.activity).showToast("删除失败，请稍后重试");
	}

	@Override
	public void onSuccess(String response) {
		outer.outer.activity.couponList.remove(position);
		outer.outer.activity.adapter.notifyDataSetChanged();
	}
}

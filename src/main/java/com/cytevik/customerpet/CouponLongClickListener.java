/*
 * Lets the user delete a coupon by long press. The coupon is read at the row index minus one.
 * State 0 is refused with a toast, and other states open a confirm dialog whose
 * CouponDeleteConfirmListener carries the coupon id and the 0-based list index.
 */
package com.cytevik.customerpet;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.cytevik.util.ToastUtil;

class CouponLongClickListener implements AdapterView.OnItemLongClickListener {
	final CouponDetailActivity activity;

	CouponLongClickListener(CouponDetailActivity activity) {
		this.activity=activity;
	}

	/**
	 * One listener handles both buttons; only the positive one sends the delete.
	 */
	private void showDeleteDialog(String id, int position) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				activity);
		builder.setMessage("确定要删除此优惠券吗?");
		builder.setTitle("提示");
		CouponDeleteConfirmListener listener = new CouponDeleteConfirmListener(this, id, position);
		builder.setPositiveButton("确定",listener);
		builder.setNegativeButton("取消",	listener);
		builder.show();
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent,
                                 View view, int position, long id) {
		// 未使用的优惠券不能删除
		if (activity.couponList.get(position-1).getState() == 0) {
			new ToastUtil(activity).showToast("未使用的优惠券不能删除");
			// Returning true consumes the long press, so no ordinary item click follows it.
			return true;
		}
		String couponId = activity.couponList.get(position-1).getId();
		// Passes the already shifted index, so the later removal can index couponList directly.
		showDeleteDialog(couponId, position-1);
		return true;
	}
}

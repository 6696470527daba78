/*
 * Serves both buttons of the coupon delete dialog. Only the positive button sends a
 * DeleteCouponRequest for couponId, and its CouponDeleteCallback carries the same list index so
 * the row can be removed once the server replies.
 */
package com.cytevik.customerpet;

import android.content.DialogInterface;

import com.cytevik.api.DeleteCouponRequest;

class CouponDeleteConfirmListener implements DialogInterface.OnClickListener {
	final CouponLongClickListener outer;
	private final String couponId;
	private final int position;

	CouponDeleteConfirmListener(CouponLongClickListener outer,String couponId,int position) {
		this.outer=outer;
		this.couponId=couponId;
		this.position=position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The negative button falls through with no request.
		if (which == DialogInterface.BUTTON_POSITIVE) {
			DeleteCouponRequest request = new DeleteCouponRequest();
			request.send(couponId, new CouponDeleteCallback(this,position));
		}
	}
}

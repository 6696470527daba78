/*
 * Ends coupon selection when the positive button is pressed. It puts the item listener's petType,
 * couponId and couponType into an Intent, sets RESULT_OK and finishes the coupon screen. The
 * negative button changes nothing.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

class CouponUseConfirmListener implements DialogInterface.OnClickListener {
	final CouponItemClickListener outer;

	CouponUseConfirmListener(CouponItemClickListener outer) {
		this.outer = outer;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			Intent intent = new Intent();
			intent.putExtra("petType", outer.petType);
			intent.putExtra("couponId", outer.couponId);
			intent.putExtra("couponType", outer.couponType);
			// Returns the coupon's variety, id and type to the caller.
			outer.activity.setResult(Activity.RESULT_OK, intent);
			outer.activity.finish();
		}
	}
}

package com.cytevik.customerpet;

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
			// Returns the coupon's variety, id and type to the caller. -1 equals
			// Activity.RESULT_OK.
			outer.activity.setResult(-1, intent);
			outer.activity.finish();
		}
	}
}

/*
 * Decides whether a tapped coupon may be used for the current order. The coupon is read at the row
 * index minus one. Used (2) and expired (1) coupons are refused with a toast. For an unused (0)
 * coupon, its variety is compared with the animal types of the order's "洗澡" lines. A match opens a
 * confirm dialog whose listener reads petType, couponId and couponType from this object, and no
 * match toasts the variety's name.
 */
package com.cytevik.customerpet;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.cytevik.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class CouponItemClickListener implements AdapterView.OnItemClickListener{
	private List<Integer> animalTypes;
	/**
	 * petType, couponType and couponId are set before the dialog opens and are read by
	 * CouponUseConfirmListener when the user confirms.
	 */
	int petType;
	int couponType;
	String couponId;
	private String petTypeName;

	final CouponDetailActivity activity;
	CouponItemClickListener(CouponDetailActivity activity) {
		this.activity=activity;
	}

	private void showUseConfirmDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage("确定要使用此优惠券吗?");
		builder.setTitle("提示");
		// One listener serves both buttons and acts only on the positive one.
		CouponUseConfirmListener listener = new CouponUseConfirmListener(this);
		builder.setPositiveButton("确定",listener);
		builder.setNegativeButton("取消",	listener);
		builder.show();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Coupon state codes as compared below. A state outside 0, 1 and 2 passes both checks and
		// does nothing.
		final int expired = 1;
		final int used = 2;
		final int unused = 0;
		// 已使用和过期的优惠券需要toast提示，不能选择
		if (activity.couponList.get(position-1).getState() == used || activity.couponList.get(position-1).getState() == expired) {
			new ToastUtil(activity).showToast("此优惠券已使用或已过期");
			return;
		}


		if (activity.couponList.get(position-1).getState() == unused) {
			// 与接受服务的宝贝相对应的优惠券才可使用
			petType = activity.couponList.get(position-1).getVariety();

			couponId =activity. couponList.get(position-1).getId();
			couponType = activity.couponList.get(position-1).getType();

			// Rebuilt on each tap, so animal types from an earlier tap cannot make a coupon match.
			animalTypes = new ArrayList<>();

			// Collects the animal types of the bath items. The coupon applies only if its variety
			// matches one of them. A line without a main service (清洁牙齿 alone) is not a bath item.
			for (int i = 0; i < activity.services.size(); i++) {

				if (activity.services.get(i).getService() == null)
					continue;
				String service = activity.services.get(i).getService().trim();
				if (service.equals("洗澡")) {
					int animalType = activity.services.get(i).getAnimalType();
					animalTypes.add(animalType);
				}
			}

			// contains compares the autoboxed petType by value, for example variety 1 matches a
			// bath line with animal type 1.
			if (animalTypes.contains(petType)) {
				showUseConfirmDialog();
			} else {

				// Varieties 0 to 2 get their own names, and any other value falls to "小型犬".
				if (petType == 0) {
					petTypeName = "猫";
				} else if (petType == 1) {
					petTypeName = "中大型犬";
				} else if (petType == 2) {
					petTypeName = "中小型犬";
				} else {
					petTypeName = "小型犬";
				}

				new ToastUtil(activity).showToast("此优惠券只限" + petTypeName+ "使用,此次接受服务的宝贝没有相匹配的");
			}
		}
	}
}

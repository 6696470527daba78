/*
 * Coupon list response that wraps a list of ItemCouponVo with list-style helpers; both
 * constructors start the list empty.
 */
package com.cytevik.vo;

import java.util.ArrayList;
import java.util.List;

public class CouponDetailListVo extends BaseData{

	public CouponDetailListVo(){
		coupons = new ArrayList<ItemCouponVo>();
	}

	public CouponDetailListVo(final int result, final String errormsg) {
		super(result, errormsg);
		coupons = new ArrayList<ItemCouponVo>();
	}

	public Boolean addAll(final CouponDetailListVo vo) {
		// Returns false and adds nothing for a null or empty source; otherwise appends all its
		// coupons and returns true.
		if (vo == null || vo.coupons == null || vo.size() < 1) {
			return false;
		}
		coupons.addAll(vo.coupons);
		return true;
	}

	public Boolean addAll(final List<ItemCouponVo> vo) {
		if (vo == null || vo.size() < 1) {
			return false;
		}
		coupons.addAll(vo);
		return true;
	}

	/**
	 * 清空列表
	 */
	public void clear() {
		coupons.clear();
	}

	public ItemCouponVo get(final int location){
		return coupons.get(location);
	}

	public List<ItemCouponVo> getCoupons() {
		return coupons;
	}

	/**
	 * Always returns true, while an index out of range throws from the list.
	 */
	public Boolean remove(final int location) {
		coupons.remove(location);
		return true;
	}

	/**
	 * Replaces the list reference; passing null makes size, get and clear throw.
	 */
	public void setCoupons(final List<ItemCouponVo> coupons) {
		this.coupons = coupons;
	}

	public int size(){
		return coupons.size();
	}
	private List<ItemCouponVo> coupons;

}

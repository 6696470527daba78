/*
 * Wraps a list of FosterShop entries in a BaseData reply, so the status fields and the shop list
 * come back together. The list is null unless it is passed to the three-argument constructor or to
 * setFoster.
 */
package com.cytevik.vo;

import java.util.List;

/**
 * 寄养店铺列表
 * 
 */
public class FosterShopListVo extends BaseData {
	
	private List<FosterShop> foster;

	public FosterShopListVo() {
		super();
	}

	public FosterShopListVo(int result, String errormsg) {
		super(result, errormsg);
	}

	public FosterShopListVo(int result, String errormsg, List<FosterShop> foster) {
		super(result, errormsg);
		this.foster = foster;
	}

	public List<FosterShop> getFoster() {
		return foster;
	}

	public void setFoster(List<FosterShop> foster) {
		this.foster = foster;
	}

	@Override
	public String toString() {
		return "FosterShopListVo [foster=" + foster + "]";
	}

}

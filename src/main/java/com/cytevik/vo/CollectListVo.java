/*
 * Wraps a list of favourites, typed as FosterShop items, in a BaseData result.
 */
package com.cytevik.vo;

import java.util.List;

/**
 * 收藏列表（美容师或寄养店铺）
 */
public class CollectListVo extends BaseData {
	/**
	 * Null until setCollects is called.
	 */
	private List<FosterShop> collects;

	public CollectListVo() {
		super();
	}

	public List<FosterShop> getCollects() {
		return collects;
	}

	public void setCollects(List<FosterShop> collects) {
		this.collects = collects;
	}

}

/*
 * Holds one coupon entry: an id, an image path, a pet variety code, a creation time, a state code
 * and a type, all plain fields behind getters and setters.
 */
package com.cytevik.vo;

/**
 * 优惠券项
 */
public class ItemCouponVo {

	private String id;
	private String path;
	private int variety;// 0猫 1中大型犬 2中小型犬 3小型犬
	/**
	 * A long whose unit is not fixed by this class.
	 */
	private long createDate;
	private int state;// 0未使用 1已过期 2已使用
	/**
	 * An int code whose meanings are not noted here, unlike variety and state.
	 */
	private int type;

	public ItemCouponVo() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public int getVariety() {
		return variety;
	}

	public void setVariety(int variety) {
		this.variety = variety;
	}

	public long getCreateDate() {
		return createDate;
	}

	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}

/*
 * Holds one foster cart line: an id, a service string, a daily price and a day count, created
 * empty and filled through setters.
 */
package com.cytevik.vo;

/**
 * 寄养购物车项：宠物ID、宠物类型下标、每天价格、天数
 */
public class CartFosterItemVo {

	private String id;
	private String service;
	private int price;
	/**
	 * Kept apart from price; this class never multiplies the two.
	 */
	private int count;

	public CartFosterItemVo() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}

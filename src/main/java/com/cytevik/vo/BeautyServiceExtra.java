/*
 * Holds one add-on beauty service, with a title, a description and an integer price, created empty
 * and filled through setters.
 */
package com.cytevik.vo;

/**
 * 美容附加服务，如"清洁牙齿"
 */
public class BeautyServiceExtra {

	private String title;
	private String desc;
	/**
	 * An int with no unit fixed by this class.
	 */
	private int price;

	public BeautyServiceExtra() {
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}
}

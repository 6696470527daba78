/*
 * One paid extra on a cart item: a title, a unit price eprice and a count num.
 */
package com.cytevik.vo;

public class CartBeautyItemExtra {

	public CartBeautyItemExtra() {
	}

	public CartBeautyItemExtra(final String title, final int eprice, final int num) {
		super();
		this.title = title;
		this.eprice = eprice;
		this.num = num;
	}

	public int getEprice() {
		return eprice;
	}

	public int getNum() {
		return num;
	}

	public String getTitle() {
		return title;
	}

	public void setEprice(final int eprice) {
		this.eprice = eprice;
	}

	public void setNum(final int num) {
		this.num = num;
	}

	public void setTitle(final String title) {
		this.title = title;
	}

	public String toJsonString(){
		// The title goes between quotes as it is, and eprice and num are written as bare numbers:
		// title wash, eprice 20 and num 2 give {"title":"wash","eprice":20,"num":2}.
		String result = "{\"title\":\"" + title + "\"";
		result += ",\"eprice\":" + eprice;
		result += ",\"num\":" + num;
		result += "}";
		return result;
	}

	private String title;

	private int eprice;

	private int num;

}

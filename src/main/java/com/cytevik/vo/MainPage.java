/*
 * Describes one main page picture entry: a picture string, a redirect string and an int type code.
 * All three are stored as given; nothing here checks them or derives another value from them.
 */
package com.cytevik.vo;

/**
 * 主页图片项
 * 
 */
public class MainPage {
	private String picture;
	private String redirect;
	private int type;

	public MainPage() {
		super();
	}

	public MainPage(String picture, String redirect, int type) {
		super();
		this.picture = picture;
		this.redirect = redirect;
		this.type = type;
	}

	public String getPicture() {
		return picture;
	}

	public String getRedirect() {
		return redirect;
	}

	public int getType() {
		return type;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public void setRedirect(String redirect) {
		this.redirect = redirect;
	}

	public void setType(int type) {
		this.type = type;
	}

}

/*
 * Holds one sign-in record's date as a long.
 */
package com.cytevik.vo;

/**
 * 签到记录项
 */
public class SignInSigns {

	private long date;

	public SignInSigns() {
	}

	public long getDate() {
		return date;
	}

	public void setDate(long date) {
		this.date = date;
	}
}

package com.cytevik.vo;

/**
 * Booking contact (预约联系信息). One static current contact is held, and every Create call replaces it.
 */
public class ShoppingContact {
	public String phone;
	public String address;
	public String time;
	public String userName;
	public String locGeo;
	public String shopname;

	/**
	 * 新建一个空的联系信息，并设为当前联系信息
	 * @return
	 */
	public static ShoppingContact Create() {
		currentContact = new ShoppingContact();
		return currentContact;
	}

	/**
	 * Null until Create has run at least once.
	 */
	public static ShoppingContact GetContact() {
		return currentContact;
	}

	private static ShoppingContact currentContact;
}

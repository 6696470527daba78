/*
 * Holds the order fields that OrderBeautyInfoVO inherits: address, phone, desc, serviceTime, a
 * payMethod code, a payment value, and a transfer description and price, alongside the BaseData
 * status. The two constructors set only the status, so the order fields are filled through the
 * setters.
 */
package com.cytevik.vo;

public class OrderInfo extends BaseData {

	private String address;
	private String desc;
	private int payMethod;
	/**
	 * payment and transferPrice are ints and serviceTime is a long; nothing here converts units or
	 * checks ranges, so these values must match what the sender uses.
	 */
	private int payment;
	private String phone;
	private long serviceTime;
	private String transferDesc;
	private int transferPrice;

	public OrderInfo() {
		super();
	}

	public OrderInfo(int result, String errormsg) {
		super(result, errormsg);
	}

	public String getAddress() {
		return address;
	}

	public String getDesc() {
		return desc;
	}

	public int getPayMethod() {
		return payMethod;
	}

	public int getPayment() {
		return payment;
	}

	public String getPhone() {
		return phone;
	}

	public long getServiceTime() {
		return serviceTime;
	}

	public String getTransferDesc() {
		return transferDesc;
	}

	public int getTransferPrice() {
		return transferPrice;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setPayMethod(int payMethod) {
		this.payMethod = payMethod;
	}

	public void setPayment(int payment) {
		this.payment = payment;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setServiceTime(long serviceTime) {
		this.serviceTime = serviceTime;
	}

	public void setTransferDesc(String transferDesc) {
		this.transferDesc = transferDesc;
	}

	public void setTransferPrice(int transferPrice) {
		this.transferPrice = transferPrice;
	}

}

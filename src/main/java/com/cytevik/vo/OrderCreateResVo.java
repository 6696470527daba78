/*
 * Carries an id string and an int payment value on top of the BaseData status. The three-argument
 * constructor sets payment but not id, and toString shows payment only.
 */
package com.cytevik.vo;

public class OrderCreateResVo extends BaseData {
	private String id;
	private int payment;

	public OrderCreateResVo() {
		super();
	}

	public OrderCreateResVo(int result, String errormsg) {
		super(result, errormsg);
	}

	public OrderCreateResVo(int result, String errormsg, int payment) {
		super(result, errormsg);
		this.payment = payment;
	}

	public String getId() {
		return id;
	}

	public int getPayment() {
		return payment;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPayment(int payment) {
		this.payment = payment;
	}

	@Override
	public String toString() {
		return "OrderFormReceiveVo [payment=" + payment + "]";
	}

}

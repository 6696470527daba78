/*
 * Holds one order row: an avatar, the serving person's nickname, a contact phone, the order id,
 * the service address and time, a worker id, and int codes for state, service type and type. It
 * has only the implicit no-argument constructor, so it is filled through the setters. No method
 * checks the codes or ties workerid to the other fields.
 */
package com.cytevik.vo;

public class OrderListItemVo {
	private String avatar;// 头像
	private String beautician;// 服务人员昵称
	private String contactphone;// 服务联系方式
	private String orderid;// id
	/**
	 * orderstate, servicetype and type are raw int codes; this class defines no constants for
	 * them.
	 */
	private int orderstate;// 状态
	private String serviceaddress;// 服务地
	/**
	 * Kept as a raw long; nothing here converts its unit.
	 */
	private long servicetime;// 服务时间
	private int servicetype;// 服务类型
	private int type;// 类型
	private String workerid;

	public String getAvatar() {
		return avatar;
	}

	public String getBeautician() {
		return beautician;
	}

	public String getContactphone() {
		return contactphone;
	}

	public String getOrderid() {
		return orderid;
	}

	public int getOrderstate() {
		return orderstate;
	}

	public String getServiceaddress() {
		return serviceaddress;
	}

	public long getServicetime() {
		return servicetime;
	}

	public int getServicetype() {
		return servicetype;
	}

	public int getType() {
		return type;
	}

	public String getWorkerid() {
		return workerid;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setBeautician(String beautician) {
		this.beautician = beautician;
	}

	public void setContactphone(String contactphone) {
		this.contactphone = contactphone;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

	public void setOrderstate(int orderstate) {
		this.orderstate = orderstate;
	}

	public void setServiceaddress(String serviceaddress) {
		this.serviceaddress = serviceaddress;
	}

	public void setServicetime(long servicetime) {
		this.servicetime = servicetime;
	}

	public void setServicetype(int servicetype) {
		this.servicetype = servicetype;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setWorkerid(String workerid) {
		this.workerid = workerid;
	}

}

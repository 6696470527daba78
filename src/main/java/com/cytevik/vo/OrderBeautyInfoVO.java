/*
 * Extends OrderInfo, and through it BaseData, with one extra info string; all other order fields
 * and the status come from those parents.
 */
package com.cytevik.vo;

/**
 * 美容order
 */
public class OrderBeautyInfoVO extends OrderInfo {
	private String info;

	public OrderBeautyInfoVO() {
		super();
	}

	public OrderBeautyInfoVO(int result, String errormsg) {
		super(result, errormsg);
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}
}

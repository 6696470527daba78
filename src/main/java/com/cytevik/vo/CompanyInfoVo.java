/*
 * Carries the company phone number in a BaseData result, null until set.
 */
package com.cytevik.vo;

/**
 * 公司信息
 */
public class CompanyInfoVo extends BaseData {

	private String phone;

	public CompanyInfoVo() {
		super();
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}

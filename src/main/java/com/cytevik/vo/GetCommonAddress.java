/*
 * Wraps the user's common addresses, as plain strings, in a BaseData result; the list stays null
 * until setAddresses runs.
 */
package com.cytevik.vo;

import java.util.List;

/**
 * 常用地址列表，第一个为默认地址
 */
public class GetCommonAddress extends BaseData {

	private List<String> addresses;

	public GetCommonAddress() {
		super();
	}

	public List<String> getAddresses() {
		return addresses;
	}

	public void setAddresses(List<String> addresses) {
		this.addresses = addresses;
	}
}

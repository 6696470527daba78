/*
 * Carries the Alipay order string in a BaseData result, null until set.
 */
package com.cytevik.vo;

/**
 * 支付宝支付参数
 */
public class SignPayVO extends BaseData {

	private String extra;// 支付宝订单串

	public SignPayVO() {
		super();
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}
}

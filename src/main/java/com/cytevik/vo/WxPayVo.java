/*
 * Carries WeChat prepay parameters in a BaseData result as six strings, kept exactly as received,
 * with no checks.
 */
package com.cytevik.vo;

/**
 * 微信预支付参数
 */
public class WxPayVo extends BaseData {

	private String partnerId;
	private String prepayId;
	private String packageValue;
	private String nonceStr;
	/**
	 * A string, not a number, so its digits are kept as received with no conversion.
	 */
	private String timeStamp;
	private String sign;

	public WxPayVo() {
		super();
	}

	public String getPartnerId() {
		return partnerId;
	}

	public void setPartnerId(String partnerId) {
		this.partnerId = partnerId;
	}

	public String getPrepayId() {
		return prepayId;
	}

	public void setPrepayId(String prepayId) {
		this.prepayId = prepayId;
	}

	/**
	 * The pair is named getPackage and setPackage because package is a Java keyword and cannot be
	 * a field name, so the value lives in packageValue.
	 */
	public String getPackage() {
		return packageValue;
	}

	public void setPackage(String packageValue) {
		this.packageValue = packageValue;
	}

	public String getNonceStr() {
		return nonceStr;
	}

	public void setNonceStr(String nonceStr) {
		this.nonceStr = nonceStr;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}
}

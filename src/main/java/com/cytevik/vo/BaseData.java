/*
 * Base response holder: an int result code and an error message, which the list and detail classes
 * extend and fill through the two-argument constructor.
 */
package com.cytevik.vo;

public class BaseData {

	/**
	 * Leaves result at 0 and errormsg null.
	 */
	public BaseData() {
	}

	public BaseData(final int result, final String errormsg) {
		this.result = result;
		this.errormsg = errormsg;
	}

	public String getErrormsg() {
		return errormsg;
	}

	public int getResult() {
		return result;
	}

	public void setErrormsg(final String errormsg) {
		this.errormsg = errormsg;
	}

	public void setResult(final int result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "BaseData [result=" + result + ", errormsg=" + errormsg + "]";
	}

	private int result;

	private String errormsg;

}

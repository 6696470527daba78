/*
 * Carries the sign-in history as SignInSigns entries, plus today's sign-in state code, in a
 * BaseData result.
 */
package com.cytevik.vo;

import java.util.List;

/**
 * 签到记录
 */
public class SignRecordVo extends BaseData {

	/**
	 * Null until setSigns is called.
	 */
	private List<SignInSigns> signs;
	private int signstate;// 0今天可签到 1今天已签到

	public SignRecordVo() {
		super();
	}

	public List<SignInSigns> getSigns() {
		return signs;
	}

	public void setSigns(List<SignInSigns> signs) {
		this.signs = signs;
	}

	public int getSignstate() {
		return signstate;
	}

	public void setSignstate(int signstate) {
		this.signstate = signstate;
	}
}

/*
 * Adds an int accounttype to the BaseData login reply. toString prints accounttype only, not the
 * result code or errormsg inherited from BaseData.
 */
package com.cytevik.vo;

public class LoginVo extends BaseData {

	int accounttype;

	public LoginVo() {
		super();
	}

	public LoginVo(int result, String errormsg) {
		super(result, errormsg);
	}

	public LoginVo(int result, String errormsg, int accounttype) {
		super(result, errormsg);
		this.accounttype = accounttype;
	}

	public int getAccounttype() {
		return accounttype;
	}

	public void setAccounttype(int accounttype) {
		this.accounttype = accounttype;
	}

	@Override
	public String toString() {
		return "LoginVo [accounttype=" + accounttype + "]";
	}

}

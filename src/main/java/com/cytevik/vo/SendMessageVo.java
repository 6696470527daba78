/*
 * Carries a verification-code reply in a BaseData result: the code and a token as strings, both
 * null until set.
 */
package com.cytevik.vo;

/**
 * 发送验证码的返回：验证码和注册时回传的令牌
 */
public class SendMessageVo extends BaseData {

	private String code;
	private String token;

	public SendMessageVo() {
		super();
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}

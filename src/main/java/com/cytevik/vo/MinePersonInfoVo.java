/*
 * Carries the user's own profile in a BaseData result: avatar, nickname, address and telephone,
 * all strings with no validation.
 */
package com.cytevik.vo;

/**
 * 个人信息
 */
public class MinePersonInfoVo extends BaseData {

	private String avatar;
	private String nickname;
	private String address;
	/**
	 * Stored as given; neither its length nor its format is checked here.
	 */
	private String telephone;

	public MinePersonInfoVo() {
		super();
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
}

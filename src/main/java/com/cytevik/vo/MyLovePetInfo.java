/*
 * Describes one pet entry: animalid, nickname, avatar, an int sex code, a long birthday and an int
 * array named variety. toString prints the array's contents through Arrays.toString rather than
 * the array reference.
 */
package com.cytevik.vo;

import java.util.Arrays;

public class MyLovePetInfo {
	private String animalid;
	private String nickname;
	private String avatar;
	private int sex;
	/**
	 * Kept as a raw long; nothing in this class converts or checks it.
	 */
	private long birthday;
	/**
	 * The constructor, getVariety and setVariety pass this array reference on as is, so a write
	 * through the returned array changes this object.
	 */
	private int[] variety;

	public MyLovePetInfo() {
		super();
	}

	public MyLovePetInfo(String animalid, String nickname, String avatar, int sex, long birthday, int[] variety) {
		super();
		this.animalid = animalid;
		this.nickname = nickname;
		this.avatar = avatar;
		this.sex = sex;
		this.birthday = birthday;
		this.variety = variety;
	}

	public String getAnimalid() {
		return animalid;
	}

	public String getAvatar() {
		return avatar;
	}

	public long getBirthday() {
		return birthday;
	}

	public String getNickname() {
		return nickname;
	}

	public int getSex() {
		return sex;
	}

	public int[] getVariety() {
		return variety;
	}

	public void setAnimalid(String animalid) {
		this.animalid = animalid;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setBirthday(long birthday) {
		this.birthday = birthday;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public void setVariety(int[] variety) {
		this.variety = variety;
	}

	@Override
	public String toString() {
		return "MyLovePetInfo [animalid=" + animalid + ", nickname=" + nickname + ", avatar=" + avatar + ", sex=" + sex
				+ ", birthday=" + birthday + ", variety=" + Arrays.toString(variety) + "]";
	}

}

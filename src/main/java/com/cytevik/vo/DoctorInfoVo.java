/*
 * Holds one doctor's profile as seven string fields, created empty and filled through matching
 * getter and setter pairs, with no checking or formatting of any value.
 */
package com.cytevik.vo;

/**
 * 医生信息
 */
public class DoctorInfoVo {

	/**
	 * Kept as a string; nothing here checks it for null or emptiness.
	 */
	private String id;
	private String avatar;
	private String name;
	private String hospital;
	private String good;// 擅长
	private String desc;
	/**
	 * Kept as free text, so no number of years is parsed here.
	 */
	private String experience;

	public DoctorInfoVo() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getHospital() {
		return hospital;
	}

	public void setHospital(String hospital) {
		this.hospital = hospital;
	}

	public String getGood() {
		return good;
	}

	public void setGood(String good) {
		this.good = good;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getExperience() {
		return experience;
	}

	public void setExperience(String experience) {
		this.experience = experience;
	}
}

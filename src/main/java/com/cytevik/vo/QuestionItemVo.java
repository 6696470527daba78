/*
 * Holds one consultation question row: id, title, avatar, a time and a solved state, all kept as
 * strings behind getters and setters.
 */
package com.cytevik.vo;

/**
 * 问诊问题项
 */
public class QuestionItemVo {

	private String id;
	private String title;
	/**
	 * Because it is a String, callers must parse it to a number before turning it into a date.
	 */
	private String time;// 毫秒数
	private String avatar;
	/**
	 * A string code, so checks must compare it against the strings "0" and "1", not ints.
	 */
	private String state;// "0"未解决 "1"已解决

	public QuestionItemVo() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}

/*
 * Pairs a service level number with that level's busy hours, kept as a raw string that this class
 * never parses.
 */
package com.cytevik.vo;

/**
 * 店铺某一服务级别的忙碌时段（二进制小时串）
 */
public class GetLevelTimeVo {

	private int level;
	private String time;

	public GetLevelTimeVo() {
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}
}

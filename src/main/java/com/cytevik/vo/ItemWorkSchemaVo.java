/*
 * Holds one schedule item: a long day value, a times string and a long end value, filled through
 * the constructor or the setters with no parsing or range check.
 */
package com.cytevik.vo;

public class ItemWorkSchemaVo {
	private long day;
	private String times;
	private long end;

	public ItemWorkSchemaVo() {
		super();
	}

	public ItemWorkSchemaVo(long day, String times, long end) {
		super();
		this.day = day;
		this.times = times;
		this.end = end;
	}

	public long getDay() {
		return day;
	}

	public long getEnd() {
		return end;
	}

	public String getTimes() {
		return times;
	}

	public void setDay(long day) {
		this.day = day;
	}

	public void setEnd(long end) {
		this.end = end;
	}

	public void setTimes(String times) {
		this.times = times;
	}

}

/*
 * Groups one day's busy hours for a shop: a day value as a long plus one GetLevelTimeVo per
 * service level.
 */
package com.cytevik.vo;

import java.util.List;

/**
 * 店铺某一天各服务级别的忙碌时段
 */
public class ShopScemaTime {

	private long day;
	/**
	 * Null until setLeveltime is called.
	 */
	private List<GetLevelTimeVo> leveltime;

	public ShopScemaTime() {
	}

	public long getDay() {
		return day;
	}

	public void setDay(long day) {
		this.day = day;
	}

	public List<GetLevelTimeVo> getLeveltime() {
		return leveltime;
	}

	public void setLeveltime(List<GetLevelTimeVo> leveltime) {
		this.leveltime = leveltime;
	}
}

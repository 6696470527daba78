/*
 * Holds one basic beauty service price entry: a title and an integer cost, created empty and
 * filled through its setters.
 */
package com.cytevik.vo;

/**
 * 美容基础服务价格项，如"A级美容"、"洗澡"
 */
public class BeautyPriceBaseServiceVO {

	private String title;
	private int cost;

	public BeautyPriceBaseServiceVO() {
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getCost() {
		return cost;
	}

	public void setCost(int cost) {
		this.cost = cost;
	}
}

/*
 * Pairs a rating category title with its star level as an int; the level has no enforced range.
 */
package com.cytevik.vo;

/**
 * 评价项，如"环境"、"服务"、"效果"及其星级
 */
public class EvaluateVo {

	private String title;
	private int level;

	public EvaluateVo() {
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}
}

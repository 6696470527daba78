/*
 * Pairs a display name with the letter it is sorted and grouped under; the two-argument
 * constructor sets both, while the empty one leaves both null.
 */
package com.cytevik.vo;

/**
 * 按首字母排序的一项，name 为显示的名称，sortLetters 为其拼音首字母（大写），非字母为 "#"
 */
public class SortModel {
	private String name;
	private String sortLetters;

	public SortModel() {
	}

	public SortModel(String name, String sortLetters) {
		this.name = name;
		this.sortLetters = sortLetters;
	}

	public String getName() {
		return name;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}

}

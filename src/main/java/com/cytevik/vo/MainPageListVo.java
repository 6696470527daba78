/*
 * Wraps the list of MainPage entries in a BaseData reply. The list stays null unless it is
 * supplied through the three-argument constructor or setPictures.
 */
package com.cytevik.vo;

import java.util.List;

public class MainPageListVo extends BaseData {

	private List<MainPage> pictures;

	public MainPageListVo() {
		super();
	}

	public MainPageListVo(int result, String errormsg) {
		super(result, errormsg);
	}

	public MainPageListVo(int result, String errormsg, List<MainPage> pictures) {
		super(result, errormsg);
		this.pictures = pictures;
	}

	public List<MainPage> getPictures() {
		return pictures;
	}

	public void setPictures(List<MainPage> pictures) {
		this.pictures = pictures;
	}

}

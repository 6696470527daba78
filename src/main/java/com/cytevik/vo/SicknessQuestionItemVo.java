/*
 * Collects the image files picked for a new question.
 */
package com.cytevik.vo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 提问时选择的图片
 */
public class SicknessQuestionItemVo {

	/**
	 * Starts empty, so files can be added without a null check until setImages replaces it.
	 */
	private List<File> images = new ArrayList<File>();

	public SicknessQuestionItemVo() {
	}

	public List<File> getImages() {
		return images;
	}

	public void setImages(List<File> images) {
		this.images = images;
	}
}

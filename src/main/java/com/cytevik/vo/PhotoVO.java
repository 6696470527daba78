/*
 * Pairs one album image string with its thumbnail string; the class neither loads nor checks
 * either one.
 */
package com.cytevik.vo;

/**
 * 相册图片：原图和缩略图
 */
public class PhotoVO {

	private String photo;
	private String thumbnail;

	public PhotoVO() {
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}
}

/*
 * Holds one received evaluation: the reviewer's avatar, the service name, the text, a list of
 * image strings and a creation time as a long.
 */
package com.cytevik.vo;

import java.util.List;

/**
 * 收到的评价项：评价人头像、服务、内容、图片、时间
 */
public class ReceivedAssessVo {

	private String avatar;
	private String service;
	private String content;
	/**
	 * The constructor does not create this list, so it is null until set and callers must check
	 * before looping.
	 */
	private List<String> images;
	/**
	 * A long whose unit is left to callers.
	 */
	private long createDate;

	public ReceivedAssessVo() {
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public List<String> getImages() {
		return images;
	}

	public void setImages(List<String> images) {
		this.images = images;
	}

	public long getCreateDate() {
		return createDate;
	}

	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}
}

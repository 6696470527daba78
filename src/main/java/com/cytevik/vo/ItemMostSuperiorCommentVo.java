/*
 * Holds one top comment for display: the author's avatar and nickname, the text, and a creation
 * time as a long, all filled through setters.
 */
package com.cytevik.vo;

/**
 * 最优评论项
 */
public class ItemMostSuperiorCommentVo {

	private String avatar;
	private String nickname;
	private String content;
	/**
	 * No unit is fixed here; callers decide how to format it.
	 */
	private long createDate;

	public ItemMostSuperiorCommentVo() {
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public long getCreateDate() {
		return createDate;
	}

	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}
}

/*
 * Holds one reply under a question: the replier's avatar and nickname, the reply text and a
 * creation time as a long, with only getters and setters.
 */
package com.cytevik.vo;

/**
 * 问题下的留言
 */
public class SicknessResponseVo {

	private String avatar;
	private String nickname;
	private String content;
	/**
	 * The unit of this long is left to callers.
	 */
	private long createDate;

	public SicknessResponseVo() {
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

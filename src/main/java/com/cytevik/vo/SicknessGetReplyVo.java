/*
 * Carries one question's detail and its replies in a BaseData result: the asker's avatar and
 * nickname, a time, the title and text, and a list of SicknessResponseVo entries.
 */
package com.cytevik.vo;

import java.util.List;

/**
 * 问题详情及其留言
 */
public class SicknessGetReplyVo extends BaseData {

	private String avatar;
	private String nickname;
	/**
	 * A long here, while QuestionItemVo keeps its time as a String.
	 */
	private long time;
	private String title;
	private String content;
	/**
	 * Null until set, so callers must check it before iterating.
	 */
	private List<SicknessResponseVo> reply;

	public SicknessGetReplyVo() {
		super();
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

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public List<SicknessResponseVo> getReply() {
		return reply;
	}

	public void setReply(List<SicknessResponseVo> reply) {
		this.reply = reply;
	}
}

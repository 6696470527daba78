/*
 * Holds one forum entry: its id, content, photo, the owner's avatar and nickname, and its comment
 * and praise counts. It has only the implicit no-argument constructor, so it is filled field by
 * field through the setters. The counts are plain ints kept as given; nothing here updates them,
 * so a caller must set new values itself.
 */
package com.cytevik.vo;

/**
 * 最优论坛item
 * 
 */
public class MostSuperiorItemVo {

	private int commentCount;
	private String content;
	private String id;
	private String ownerAvatar;
	private String ownerNickname;
	private String photo;
	/**
	 * Defaults to 0 when never set, which reads the same as a real count of zero.
	 */
	private int praiseCount;

	public int getCommentCount() {
		return commentCount;
	}

	public String getContent() {
		return content;
	}

	public String getId() {
		return id;
	}

	public String getOwnerAvatar() {
		return ownerAvatar;
	}

	public String getOwnerNickname() {
		return ownerNickname;
	}

	public String getPhoto() {
		return photo;
	}

	public int getPraiseCount() {
		return praiseCount;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setOwnerAvatar(String ownerAvatar) {
		this.ownerAvatar = ownerAvatar;
	}

	public void setOwnerNickname(String ownerNickname) {
		this.ownerNickname = ownerNickname;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public void setPraiseCount(int praiseCount) {
		this.praiseCount = praiseCount;
	}

}

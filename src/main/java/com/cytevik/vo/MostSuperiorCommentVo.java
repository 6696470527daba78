/*
 * Wraps ItemMostSuperiorCommentVo entries in a BaseData reply and lets a caller keep one instance,
 * clear it, and append the entries of later replies with addAll. Each addAll returns true only
 * when something was appended.
 */
package com.cytevik.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * 最优评论列表 vo
 * 
 */
public class MostSuperiorCommentVo extends BaseData {

	/**
	 * Starts as an empty ArrayList, so addAll, clear and get work on a new instance. The
	 * three-argument constructor or setComments can store null here, and after that only size
	 * guards against it.
	 */
	private List<ItemMostSuperiorCommentVo> comments = new ArrayList<ItemMostSuperiorCommentVo>();

	public MostSuperiorCommentVo() {
		super();
	}

	public MostSuperiorCommentVo(int result, String errormsg) {
		super(result, errormsg);
	}

	public MostSuperiorCommentVo(int result, String errormsg, List<ItemMostSuperiorCommentVo> comments) {
		super(result, errormsg);
		this.comments = comments;
	}

	/**
	 * 添加数据
	 */
	public Boolean addAll(MostSuperiorCommentVo value) {
		// value.size() returns 0 for a null list, so a reply with an empty list or no list returns
		// false and adds nothing.
		if (value != null && value.comments != null && value.size() >= 1) {
			comments.addAll(value.comments);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 添加数据
	 */
	public Boolean addAll(List<ItemMostSuperiorCommentVo> value) {
		if (value != null && value.size() >= 1) {
			comments.addAll(value);
			return true;
		} else {
			return false;
		}
	}

	public void clear() {
		comments.clear();
	}

	public ItemMostSuperiorCommentVo get(int index) {
		return comments.get(index);
	}

	public List<ItemMostSuperiorCommentVo> getComments() {
		return comments;
	}

	public void setComments(List<ItemMostSuperiorCommentVo> comments) {
		this.comments = comments;
	}

	public int size() {
		return (comments != null) ? comments.size() : 0;
	}
}

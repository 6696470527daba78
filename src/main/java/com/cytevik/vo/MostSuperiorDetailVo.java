/*
 * Carries a list of MostSuperiorItemVo entries and a list of strings in praiseList inside a
 * BaseData reply. Both lists start as empty ArrayLists, so a new instance returns empty lists
 * instead of null, unless a setter stores null.
 */
package com.cytevik.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * 最优论坛详细信息
 * 
 */
public class MostSuperiorDetailVo extends BaseData {

	private List<MostSuperiorItemVo> forums = new ArrayList<MostSuperiorItemVo>();
	private List<String> praiseList = new ArrayList<String>();

	public MostSuperiorDetailVo() {
		super();
	}

	public MostSuperiorDetailVo(int result, String errormsg) {
		super(result, errormsg);
	}

	public List<MostSuperiorItemVo> getForums() {
		return forums;
	}

	public List<String> getPraiseList() {
		return praiseList;
	}

	public void setForums(List<MostSuperiorItemVo> forums) {
		this.forums = forums;
	}

	public void setPraiseList(List<String> praiseList) {
		this.praiseList = praiseList;
	}

}

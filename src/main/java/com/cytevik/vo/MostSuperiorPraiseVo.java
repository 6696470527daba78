/*
 * Carries two ints, praiseCount and praiseState, inside a BaseData reply. Both default to 0 when
 * not set, and that default cannot be told apart from a real zero.
 */
package com.cytevik.vo;

/**
 * 最优贴 点赞vo
 * 
 */
public class MostSuperiorPraiseVo extends BaseData {

	int praiseCount;
	int praiseState;

	public MostSuperiorPraiseVo() {
		super();
	}

	public MostSuperiorPraiseVo(int result, String errormsg) {
		super(result, errormsg);
	}

	public MostSuperiorPraiseVo(int result, String errormsg, int praiseCount, int praiseState) {
		super(result, errormsg);
		this.praiseCount = praiseCount;
		this.praiseState = praiseState;
	}

	public int getPraiseCount() {
		return praiseCount;
	}

	public int getPraiseState() {
		return praiseState;
	}

	public void setPraiseCount(int praiseCount) {
		this.praiseCount = praiseCount;
	}

	public void setPraiseState(int praiseState) {
		this.praiseState = praiseState;
	}

}

/*
 * Wraps the list of received evaluations in a BaseData result; the list stays null until
 * setEvaluations is called.
 */
package com.cytevik.vo;

import java.util.List;

/**
 * 收到的评价列表
 */
public class ReceiveAssessList extends BaseData {

	private List<ReceivedAssessVo> evaluations;

	public ReceiveAssessList() {
		super();
	}

	public List<ReceivedAssessVo> getEvaluations() {
		return evaluations;
	}

	public void setEvaluations(List<ReceivedAssessVo> evaluations) {
		this.evaluations = evaluations;
	}
}

/*
 * Response that adds a list of EvaluateVo to BaseData's result and message; the list is null until
 * set.
 */
package com.cytevik.vo;

import java.util.List;

public class EvaluateListVo extends BaseData{

	public List<EvaluateVo> getEvaluate() {
		return evaluate;
	}

	public void setEvaluate(final List<EvaluateVo> evaluate) {
		this.evaluate = evaluate;
	}

	List<EvaluateVo> evaluate;
}

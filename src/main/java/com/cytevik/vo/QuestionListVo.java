package com.cytevik.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * 问诊问题列表
 */
public class QuestionListVo extends BaseData {

	public QuestionListVo() {
		questions = new ArrayList<QuestionItemVo>();
	}

	/**
	 * Appends another result's questions. Returns false and changes nothing when that result is
	 * null, has no list, or is empty.
	 */
	public Boolean addAll(final QuestionListVo vo) {
		if (vo == null || vo.questions == null || vo.size() < 1) {
			return false;
		}
		questions.addAll(vo.questions);
		return true;
	}

	/**
	 * 清空列表
	 */
	public void clear() {
		questions.clear();
	}

	public QuestionItemVo get(final int location) {
		return questions.get(location);
	}

	public List<QuestionItemVo> getQuestions() {
		return questions;
	}

	public void setQuestions(final List<QuestionItemVo> questions) {
		this.questions = questions;
	}

	public int size() {
		return questions.size();
	}

	private List<QuestionItemVo> questions;

}

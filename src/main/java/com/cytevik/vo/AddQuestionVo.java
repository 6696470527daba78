/*
 * Carries a BaseData result and error message plus one string id.
 */
package com.cytevik.vo;

public class AddQuestionVo extends BaseData{
	String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}

/*
 * Schedule response that adds a list of ItemWorkSchemaVo times to BaseData's result and message.
 * The list is null unless the three-argument constructor or the setter supplies it.
 */
package com.cytevik.vo;

import java.util.List;

public class BeautyWorkSchemaVo extends BaseData {

	public BeautyWorkSchemaVo(){}

	public BeautyWorkSchemaVo(final int result, final String errormsg) {
		super(result, errormsg);
	}

	public BeautyWorkSchemaVo(final int result, final String errormsg, final List<ItemWorkSchemaVo> times) {
		super(result, errormsg);
		this.times = times;
	}

	public List<ItemWorkSchemaVo> getTimes() {
		return times;
	}

	public void setTimes(final List<ItemWorkSchemaVo> times) {
		this.times = times;
	}


	private List<ItemWorkSchemaVo> times;

}

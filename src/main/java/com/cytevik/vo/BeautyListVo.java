/*
 * List response that adds a list of FosterShop entries, held under the name beauticians, to
 * BaseData's result and message.
 */
package com.cytevik.vo;

import java.util.List;

public class BeautyListVo extends BaseData {

	public BeautyListVo(){}

	public BeautyListVo(final int result, final String errormsg) {
		super(result, errormsg);
	}

	public BeautyListVo(final int result, final String errormsg, final List<FosterShop> beauticians) {
		super(result, errormsg);
		this.beauticians = beauticians;
	}

	public List<FosterShop> getBeauticians() {
		return beauticians;
	}

	public void setBeauticians(final List<FosterShop> beauticians) {
		this.beauticians = beauticians;
	}

	@Override
	public String toString() {
		// Prints only the list; the inherited result and error message are left out.
		return "BeautyListVo [beauticians=" + beauticians + "]";
	}

	private List<FosterShop> beauticians;


}

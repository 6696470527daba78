/*
 * Wraps a list of BeautyServiceTransfers in a BaseData reply and adds list helpers so a caller can
 * merge later replies into one instance. The field starts null, so setTransfers or the
 * three-argument constructor must run first; otherwise get, size and addAll with non-empty input
 * throw NullPointerException.
 */
package com.cytevik.vo;

import java.util.List;

/**
 * Transfer 种类
 * 
 */
public class GetTransferCategoryVo extends BaseData {

	private List<BeautyServiceTransfers> transfers;

	public GetTransferCategoryVo() {
		super();
	}

	public GetTransferCategoryVo(int result, String errormsg) {
		super(result, errormsg);
	}

	public GetTransferCategoryVo(int result, String errormsg, List<BeautyServiceTransfers> transfers) {
		super(result, errormsg);
		this.transfers = transfers;
	}

	/**
	 * 添加数据
	 */
	public Boolean addAll(GetTransferCategoryVo value) {
		// value.size() reads value's own list; null or empty input returns false and leaves this
		// list untouched.
		if (value != null && value.transfers != null && value.size() >= 1) {
			transfers.addAll(value.transfers);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 添加数据
	 */
	public Boolean addAll(List<BeautyServiceTransfers> value) {
		if (value != null && value.size() >= 1) {
			transfers.addAll(value);
			return true;
		} else {
			return false;
		}
	}

	public BeautyServiceTransfers get(int position) {
		return transfers.get(position);
	}

	public List<BeautyServiceTransfers> getTransfers() {
		return transfers;
	}

	public void setTransfers(List<BeautyServiceTransfers> transfers) {
		this.transfers = transfers;
	}

	public int size() {
		return transfers.size();
	}

}

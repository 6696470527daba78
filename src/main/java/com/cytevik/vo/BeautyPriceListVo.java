/*
 * Price list response that adds three separate lists to BaseData's result and message: priced
 * entries, extras and transfers. Each list is null until it is set.
 */
package com.cytevik.vo;

import java.util.List;

public class BeautyPriceListVo extends BaseData{

	public BeautyPriceListVo() {
	}
	/**
	 * Meant for error replies: all three lists stay null.
	 */
	public BeautyPriceListVo(final int result, final String errormsg) {
		super(result, errormsg);
	}
	public List<BeautyServiceExtra> getExtra() {
		return extra;
	}
	public List<BeautyPriceBaseServiceListVO> getPrices() {
		return prices;
	}
	public List<BeautyServiceTransfers> getTransfers() {
		return transfers;
	}
	public void setExtra(final List<BeautyServiceExtra> extra) {
		this.extra = extra;
	}
	public void setPrices(final List<BeautyPriceBaseServiceListVO> prices) {
		this.prices = prices;
	}
	public void setTransfers(final List<BeautyServiceTransfers> transfers) {
		this.transfers = transfers;
	}


	private List<BeautyPriceBaseServiceListVO> prices;

	private List<BeautyServiceExtra> extra;

	private List<BeautyServiceTransfers> transfers;

}

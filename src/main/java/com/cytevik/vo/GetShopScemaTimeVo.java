/*
 * Pairs a list of ShopScemaTime entries with a list of Integer values named service inside a
 * BaseData reply. Both lists are null unless the four-argument constructor or a setter supplies
 * them, so callers must check them before iterating.
 */
package com.cytevik.vo;

import java.util.List;

/**
 * 店铺接单时间
 * 
 */
public class GetShopScemaTimeVo extends BaseData {

	private List<ShopScemaTime> times;
	private List<Integer> service;

	public GetShopScemaTimeVo() {
		super();
	}

	public GetShopScemaTimeVo(int result, String errormsg) {
		super(result, errormsg);
	}

	public GetShopScemaTimeVo(int result, String errormsg, List<ShopScemaTime> times, List<Integer> service) {
		super(result, errormsg);
		this.times = times;
		this.service = service;
	}

	public List<Integer> getService() {
		return service;
	}

	public List<ShopScemaTime> getTimes() {
		return times;
	}

	public void setService(List<Integer> service) {
		this.service = service;
	}

	public void setTimes(List<ShopScemaTime> times) {
		this.times = times;
	}
}

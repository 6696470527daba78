/*
 * Holds a beauty cart: a service method, a work id and a list of CartBeautyItemVo. Both Create
 * methods replace the static current cart that GetCurrent returns, and GetCurrent gives null
 * before the first Create.
 */
package com.cytevik.vo;

import com.alibaba.fastjson.JSONArray;
import com.cytevik.util.ServiceType;

import java.util.ArrayList;
import java.util.List;

public class CartBeauty {
	public ServiceType method;
	public String workId;

	public List<CartBeautyItemVo> services;

	public CartBeauty() {
		services = new ArrayList<CartBeautyItemVo>();

	}

	/**
	 * 新建一个空的美容购物车，并设为当前购物车
	 * @return
	 */
	public static CartBeauty Create() {
		currentCartBeauty = new CartBeauty();
		return currentCartBeauty;
	}

	/**
	 * 根据传进的数据进行还原
	 * @return
	 */
	public static CartBeauty Create(final String data) {
		currentCartBeauty = new CartBeauty();
		if (data != null && data.length() != 0) {
			// Parses a JSON array of items and copies the result into a mutable ArrayList.
			currentCartBeauty.services = new ArrayList<CartBeautyItemVo>(JSONArray.parseArray(data, CartBeautyItemVo.class));
		}else {
			currentCartBeauty.services = new ArrayList<CartBeautyItemVo>();
		}

		return currentCartBeauty;
	}

	public static CartBeauty GetCurrent(){
		return currentCartBeauty;
	}

	public int getPrice(){
		int cost = 0;
		// Sums getTotalCost over every item; a null or empty list gives 0.
		if (services != null && services.size() >=1) {
			for (final CartBeautyItemVo item : services) {
				cost += item.getTotalCost();
			}
		}
		return cost;
	}

	private static CartBeauty currentCartBeauty;
}

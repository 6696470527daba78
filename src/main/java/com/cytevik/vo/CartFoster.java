/*
 * Keeps one process-wide foster cart: getInstance creates it lazily, and GetCurrent returns it, or
 * null before the first getInstance. The item list is a public static field, so all code shares
 * the same items.
 */
package com.cytevik.vo;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

public class CartFoster {

	private CartFoster() {
		list = new ArrayList<CartFosterItemVo>();
	}

	public static CartFoster GetCurrent(){
		return cartFoster;
	}

	public static CartFoster getInstance() {
		if (cartFoster == null) {
			cartFoster = new CartFoster();
		}
		return cartFoster;
	}

	public void add(final CartFosterItemVo item){
		list.add(item);
	}

	public void clear(){
		list.clear();
	}

	/**
	 * 清除所有数据
	 */
	public void clearAll(){
		list.clear();
	}

	public int getSize(){
		return list.size();
	}

	public void remove(final CartFosterItemVo item){
		if (item==null) {
			return;
		}
		// Removes only the first entry whose id and service both equal those of the given item.
		for (int i = 0; i < list.size(); i++) {
			final CartFosterItemVo vo = list.get(i);
			if (vo.getId().equals(item.getId())) {
				if (vo.getService().equals(item.getService())) {
					list.remove(i);
					break;
				}
			}
		}
	}

	/**
	 * 返回的字符串
	 *
	 * @return
	 */
	public String toJsonString() {
		// Serializes just the list, as a JSON array.
		return JSONObject.toJSONString(this.list);
	}

	public static ArrayList<CartFosterItemVo> list;

	private static CartFoster cartFoster;

}

/*
 * Keeps a mutable list of OrderListItemVo inside a BaseData reply, with helpers to append later
 * replies, clear the list, read an entry by index and remove one entry. The list starts as an
 * empty ArrayList, so a new instance can be used at once.
 */
package com.cytevik.vo;

import java.util.ArrayList;
import java.util.List;

public class OrderListVo extends BaseData {

	List<OrderListItemVo> orders = new ArrayList<OrderListItemVo>();

	public OrderListVo() {
		super();
	}

	public OrderListVo(int result, String errormsg) {
		super(result, errormsg);
	}

	/**
	 * 添加信息
	 */
	public Boolean addAll(OrderListVo value) {
		// Returns false and adds nothing when value is null, has no list, or has an empty list.
		if (value != null && value.orders != null && value.size() >= 1) {
			orders.addAll(value.orders);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 添加信息
	 */
	public Boolean addAll(List<OrderListItemVo> value) {
		if (value != null && value.size() >= 1) {
			orders.addAll(value);
			return true;
		} else {
			return false;
		}
	}

	public void clear() {
		orders.clear();
	}

	public OrderListItemVo get(int index) {
		return orders.get(index);
	}

	public List<OrderListItemVo> getOrders() {
		return orders;
	}

	/**
	 * 移除
	 */
	public void removeAt(int position) {
		// Out-of-range positions are ignored: on a list of 5 entries removeAt(5) does nothing,
		// while removeAt(4) removes the last. The int argument selects List.remove(int), which
		// removes by index rather than by object.
		if (position > -1 && position < orders.size()) {
			orders.remove(position);
		}
	}

	public void setOrders(List<OrderListItemVo> orders) {
		this.orders = orders;
	}

	public int size() {
		return orders.size();
	}

}

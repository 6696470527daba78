/*
 * Models one item in a beauty cart: an animal id, avatar, name, service, base price, count and a
 * list of CartBeautyItemExtra extras. addExtraService edits the extras by title. getTotalCost adds
 * the base price to each extra's num times eprice, and CartBeauty.getPrice sums that over a cart.
 * toJsonString writes the item by hand and passes each extra to its own toJsonString, while
 * setExtra(String) parses extras from a JSON array.
 */
package com.cytevik.vo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CartBeautyItemVo implements Serializable{

	/**
	 * Starts the extras as an empty list so that addExtraService, getTotalCost and toJsonString
	 * have a list to work on.
	 */
	public CartBeautyItemVo() {
		extra = new ArrayList<CartBeautyItemExtra>();
	}

	public CartBeautyItemVo(final String avatar, final String service, final int cost, final String name) {
		// animalId is null on this path.
		this(null, avatar, service, cost, name);
	}

	public CartBeautyItemVo(final String id, final String avatar, final String name) {
		this(id, avatar, null, 0, name);
	}

	/**
	 * The other constructors end here, so count starts at 1 and the extras start empty; the
	 * three-argument form leaves service null and price 0.
	 */
	public CartBeautyItemVo(final String animalId, final String avatar, final String service, final int cost, final String name) {
		this();
		this.animalId = animalId;
		this.avatar = avatar;
		this.service = service;
		price = cost;
		this.name = name;
		count = 1;
	}

	/**
	 * 如果其它数据对象中存在对应ID字段的，返回true
	 * @param other
	 * @return
	 */
	public Boolean IdEqual(final String other) {
		// Two null ids count as a match, and a null id matches nothing else. Otherwise the result is animalId.equals(other).
		return animalId == null ? other == null : animalId.equals(other);
	}

	/**
	 * 添加一个额外收费的服务项
	 * @param itemName
	 * 服务项目名
	 * @param price
	 * 服务项目的价格
	 * @param num
	 * 小于1则移除该项
	 */
	public void addExtraService(final String itemName, final int price, final int num) {
		// Null or empty names are ignored, so this method never adds an extra with an empty title.
		if (itemName == null || itemName.equals("")) {
			return;
		}

		final int size = extra.size();
		CartBeautyItemExtra extraVo = null;
		// Looks for the first extra with the same title; titles must match exactly, case included.
		for (int i = 0; i < size; i++) {
			final CartBeautyItemExtra vo = extra.get(i);
			if (vo.getTitle().equals(itemName)) {
				// A num below 1 removes a title that is already present and returns at once.
				if (num < 1) {
					extra.remove(i);
					return;
				}
				extraVo = vo;
				break;
			}
		}

		// A title that is already present only gets its num updated, so the stored price stays
		// even if a different price is passed.
		if (extraVo != null) {
			extraVo.setNum(num);
		}else {
			// A title not yet present is added with the given price and num; num is not checked on
			// this path.
			extra.add(new CartBeautyItemExtra(itemName, price, num));
		}
	}



	public String getAnimalId() {
		return animalId;
	}

	public int getAnimalType() {
		return animalType;
	}


	public String getAvatar() {
		return avatar;
	}

	public int getCount() {
		return count;
	}

	public List<CartBeautyItemExtra> getExtra() {
		return extra;
	}

	public String getName() {
		return name;
	}

	/**
	 * 服务类别的价格
	 * @return
	 */
	public int getPrice() {
		return price;
	}

	/**
	 * 服务类别
	 * @return
	 */
	public String getService() {
		return service;
	}
	/**
	 * 计算所需总价
	 * @return
	 */
	public int getTotalCost(){
		// Example: price 50 with extras (eprice 20, num 2) and (eprice 5, num 1) gives 50 + 40 + 5
		// = 95; count is not multiplied in.
		int cost = price;
		final int size = extra.size();
		for (int i = 0; i < size; i++) {
			final CartBeautyItemExtra vo = extra.get(i);
			final int eprice = vo.getEprice();
			cost += vo.getNum() * eprice;
		}
		return cost;
	}

	public void setAnimalId(final String animalId) {
		this.animalId = animalId;
	}

	public void setAnimalType(final int animalType) {
		this.animalType = animalType;
	}

	public void setAvatar(final String avatar) {
		this.avatar = avatar;
	}

	public void setCount(final int count) {
		this.count = count;
	}

	public void setExtra(final String extra) {
		// Parses a JSON array into CartBeautyItemExtra objects and copies them into a new
		// ArrayList that replaces the current extras.
		this.extra = new ArrayList<CartBeautyItemExtra>(JSONArray.parseArray(extra, CartBeautyItemExtra.class));
	}

	public void setExtra(final List<CartBeautyItemExtra> extra) {
		this.extra = extra;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setPrice(final int price) {
		this.price = price;
	}

	public void setService(final String service) {
		this.service = service;
	}

	/**
	 * Builds the JSON by hand, with animalId written under the key id. The extra key is left out
	 * when there are no extras. String values are quoted and escaped as JSON strings; a null one goes in as "null".
	 */
	public String toJsonString(){
		String result = "{\"id\":" + JSON.toJSONString(String.valueOf(animalId));
		result += ",\"service\":" + JSON.toJSONString(String.valueOf(service));
		result += ",\"name\":" + JSON.toJSONString(String.valueOf(name));
		result += ",\"count\":" + count;
		result += ",\"price\":" + price;
		// An empty extras list leaves the extra key out entirely.
		if (extra.size() > 0) {
			result += ",\"extra\":" + "[";
			for (int i = 0; i < extra.size(); i++) {
				// A comma goes before every element except the first, so the array has no trailing
				// comma.
				if (i != 0) {
					result +=",";
				}
				result += extra.get(i).toJsonString();
			}
			result += "]";
		}
		result += "}";
		return result;
	}

	@Override
	public String toString() {
		// Labels itself SelectInfoVo and leaves out count, the extras and animalType.
		return "SelectInfoVo [id=" + animalId + ", avatar=" + avatar + ",name=" + name + ", service=" + service + ", cost=" + price + "]";
	}



	private String animalId;
	private int animalType;
	private String avatar;
	private int count;
	private List<CartBeautyItemExtra> extra;
	private String name;
	private int price;
	private String service;

}

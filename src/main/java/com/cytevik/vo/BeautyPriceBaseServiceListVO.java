/*
 * Groups one priced entry: an id, avatar, name, a list of BeautyPriceBaseServiceVO prices and an
 * int loc used as the sort key. compareTo orders entries by loc ascending, so sorting puts lower
 * loc first, and IdEqual lets callers match an entry by id.
 */
package com.cytevik.vo;

import java.util.List;

public class BeautyPriceBaseServiceListVO implements Comparable<BeautyPriceBaseServiceListVO> {

	@Override
	public int compareTo(final BeautyPriceBaseServiceListVO vo) {
		// getLoc boxes loc to Integer, so the comparison is numeric: loc 2 sorts before loc 10.
		return getLoc().compareTo(vo.getLoc());
	}


	public BeautyPriceBaseServiceListVO() {
	}

	public BeautyPriceBaseServiceListVO(final String id, final String avatar, final List<BeautyPriceBaseServiceVO> price, final int loc,
			final String name) {
		this.id = id;
		this.avatar = avatar;
		this.price = price;
		this.loc = loc;
		this.name = name;
	}
	/**
	 * 如果其它数据对象中存在对应ID字段的，返回true
	 * @param other
	 * @return
	 */
	public Boolean IdEqual(final String other) {
		// Two null ids count as a match, and a null id matches nothing else. Otherwise the result is id.equals(other).
		return id == null ? other == null : id.equals(other);
	}

	public String getAvatar() {
		return avatar;
	}

	public String getId() {
		return id;
	}

	public Integer getLoc() {
		return loc;
	}

	public String getName() {
		return name;
	}

	public List<BeautyPriceBaseServiceVO> getPrice() {
		return price;
	}

	public void setAvatar(final String avatar) {
		this.avatar = avatar;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public void setLoc(final int loc) {
		this.loc = loc;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setPrice(final List<BeautyPriceBaseServiceVO> price) {
		this.price = price;
	}

	@Override
	public String toString() {
		// Labels itself SelectServicePrices and lists loc last.
		return "SelectServicePrices [id=" + id + ", avatar=" + avatar + ", price=" + price + ", name=" + name + ",loc=" + loc + "]";
	}



	private String id;
	private String avatar;
	private List<BeautyPriceBaseServiceVO> price;
	private String name;
	/**
	 * A primitive int, so it is never null and compareTo never meets a null loc.
	 */
	private int loc;

}

/*
 * Holds one foster shop entry as a plain bean, with a second pair of accessors (name and userId)
 * that read and write the same nickname and id fields, so either naming fills one value. Distance
 * is never set directly: setDis(LatLng) measures from the given point to the shop's stored
 * position with the Baidu DistanceUtil and keeps the result in meters, and getDis turns that into
 * kilometers rounded down to one decimal. Call setPosition before setDis, because setDis reads
 * position at that moment and a later position change does not update dis.
 */
package com.cytevik.vo;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.math.BigDecimal;
import java.util.Arrays;

/**
 * 寄养店铺信息
 * 
 */
public class FosterShop {

	private String id;
	private String nickname;
	private String avatar;
	private int level;
	/**
	 * Read as {longitude, latitude}: setDis builds the LatLng with index 1 as latitude and index 0
	 * as longitude.
	 */
	private double[] position;
	private int recvCount;// 已收
	private int finishCount;// 已完成
	private double dis;// 量米为单位
	private int type;// 收藏里美容的类别，同美容列表："0" 美容师，"1" 美容车，"2" 美容店

	public FosterShop() {
		super();
	}

	public FosterShop(String id, String nickname, String avatar, int level, double[] position, int recvCount,
			int finishCount) {
		super();
		this.id = id;
		this.nickname = nickname;
		this.avatar = avatar;
		this.level = level;
		this.position = position;
		this.recvCount = recvCount;
		this.finishCount = finishCount;
	}


	public String getAvatar() {
		return avatar;
	}

	/**
	 * 距离自己量 为千米（km），保留一位小数
	 */
	public double getDis() {
		// Example: dis of 2375.9 m gives 2.3759, and ROUND_FLOOR cuts it to 2.3 km; the value is
		// never rounded up.
		return new BigDecimal(dis/1000).setScale(1, BigDecimal.ROUND_FLOOR).doubleValue();
	}

	public int getFinishCount() {
		return finishCount;
	}

	public String getId() {
		return id;
	}

	public int getLevel() {
		return level;
	}

	public String getNickname() {
		return nickname;
	}

	/**
	 * Same as getNickname: the newer callers name the shop's nickname "name".
	 */
	public String getName() {
		return nickname;
	}

	/**
	 * Same as getId: the newer callers name the shop's id "userId".
	 */
	public String getUserId() {
		return id;
	}

	public double[] getPosition() {
		return position;
	}

	public int getRecvCount() {
		return recvCount;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setDis(LatLng value) {
		// A null or short position does not throw; it sets distance to 0, so such a shop reads as
		// 0.0 km.
		if (position != null && position.length >= 2) {
			LatLng my = new LatLng(position[1], position[0]);
			dis = DistanceUtil.getDistance(value, my);
		} else {
			dis = 0;
		}
	}

	public void setFinishCount(int finishCount) {
		this.finishCount = finishCount;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setName(String name) {
		this.nickname = name;
	}

	public void setUserId(String userId) {
		this.id = userId;
	}

	public void setPosition(double[] position) {
		this.position = position;
	}

	public void setRecvCount(int recvCount) {
		this.recvCount = recvCount;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// dis and type are left out of this text.
		return "FosterShopVo [id=" + id + ", nickname=" + nickname + ", avatar=" + avatar + ", level=" + level
				+ ", position=" + Arrays.toString(position) + ", recvCount=" + recvCount + ", finishCount="
				+ finishCount + "]";
	}

}

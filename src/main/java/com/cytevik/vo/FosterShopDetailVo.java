/*
 * Carries the detail reply for one foster shop: it extends BaseData, so the result code and
 * errormsg travel with the address, phone, introduction, avatar, nickname, the int fields bigDog,
 * midDog, smallDog and cat, a collect state, a start and end time, the photo album and the list of
 * offered services. The (result, errormsg) constructor builds a reply that holds only the status.
 * No method here derives or checks a value; each field is read and written as is, and both list
 * fields stay null until set.
 */
package com.cytevik.vo;

import java.util.List;

/**
 * 店铺详细信息Vo
 * 
 */
public class FosterShopDetailVo extends BaseData {

	private String address;
	private String avatar;
	private int bigDog;
	private int cat;
	private int collectState;
	/**
	 * startTime and endTime are longs kept as given; nothing here checks that startTime comes
	 * before endTime.
	 */
	private long endTime;
	private int evaluateCount;// 评论个数
	private String introduction;
	private int midDog;
	private String nickname;
	private String phone;
	private List<PhotoVO> photoAlbum;// 店铺图片
	private int smallDog;
	private long startTime;
	private List<FosterServiceTransfers> transfers;// 店铺提供的服务

	public FosterShopDetailVo() {
		super();
	}

	public FosterShopDetailVo(int result, String errormsg) {
		super(result, errormsg);
	}

	public String getAddress() {
		return address;
	}

	public String getAvatar() {
		return avatar;
	}

	public int getBigDog() {
		return bigDog;
	}

	public int getCat() {
		return cat;
	}

	public int getCollectState() {
		return collectState;
	}

	public long getEndTime() {
		return endTime;
	}

	public int getEvaluateCount() {
		return evaluateCount;
	}

	public String getIntroduction() {
		return introduction;
	}

	public int getMidDog() {
		return midDog;
	}

	public String getNickname() {
		return nickname;
	}

	public String getPhone() {
		return phone;
	}

	/**
	 * Returns the stored list itself, so a caller's changes to it change this object's album.
	 */
	public List<PhotoVO> getPhotoAlbum() {
		return photoAlbum;
	}

	public int getSmallDog() {
		return smallDog;
	}

	public long getStartTime() {
		return startTime;
	}

	public List<FosterServiceTransfers> getTransfers() {
		return transfers;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setBigDog(int bigDog) {
		this.bigDog = bigDog;
	}

	public void setCat(int cat) {
		this.cat = cat;
	}

	public void setCollectState(int collectState) {
		this.collectState = collectState;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public void setEvaluateCount(int evaluateCount) {
		this.evaluateCount = evaluateCount;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public void setMidDog(int midDog) {
		this.midDog = midDog;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPhotoAlbum(List<PhotoVO> photoAlbum) {
		this.photoAlbum = photoAlbum;
	}

	public void setSmallDog(int smallDog) {
		this.smallDog = smallDog;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public void setTransfers(List<FosterServiceTransfers> transfers) {
		this.transfers = transfers;
	}

}

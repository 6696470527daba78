/*
 * Detail response for one beautician. It adds profile text, counts, a level, start and end times
 * held as longs, and a photo album list to BaseData's result and error message. The no-argument
 * constructor leaves every field at its default. The two-argument one sets only the inherited
 * result and message, so a response built that way carries no profile data.
 */
package com.cytevik.vo;

import java.util.List;

public class BeauticianDetailVo extends BaseData {

	private String address;

	private String avatar;

	private int collectState;

	/**
	 * Held as a long like startTime; this class does not convert or check it against startTime.
	 */
	private long endTime;

	private int evaluateCount;

	private int finishCount;

	private String introduction;

	private int level;

	private String nickname;

	private String originPlace;

	/**
	 * 相册列表
	 */
	private List<PhotoVO> photoAlbum;

	/**
	 * 累计接单数
	 */
	private int recvCount;

	/**
	 * Held as a long; nothing here requires it to be before endTime.
	 */
	private long startTime;

	public BeauticianDetailVo() {

	}

	/**
	 * Only the inherited result and message are set, so strings and the album stay null and all
	 * numbers stay 0.
	 */
	public BeauticianDetailVo(final int result, final String errormsg) {
		super(result, errormsg);
	}


	public String getAddress() {
		return address;
	}

	public String getAvatar() {
		return avatar;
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

	public int getFinishCount() {
		return finishCount;
	}

	public String getIntroduction() {
		return introduction;
	}

	public int getLevel() {
		return level;
	}

	public String getNickname() {
		return nickname;
	}

	public String getOriginPlace() {
		return originPlace;
	}

	/**
	 * Returns null until setPhotoAlbum is called, because no constructor creates the list.
	 */
	public List<PhotoVO> getPhotoAlbum() {
		return photoAlbum;
	}

	public int getRecvCount() {
		return recvCount;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setAddress(final String address) {
		this.address = address;
	}

	public void setAvatar(final String avatar) {
		this.avatar = avatar;
	}

	public void setCollectState(final int collectState) {
		this.collectState = collectState;
	}

	public void setEndTime(final long endTime) {
		this.endTime = endTime;
	}

	public void setEvaluateCount(final int evaluateCount) {
		this.evaluateCount = evaluateCount;
	}

	public void setFinishCount(final int finishCount) {
		this.finishCount = finishCount;
	}

	public void setIntroduction(final String introduction) {
		this.introduction = introduction;
	}

	public void setLevel(final int level) {
		this.level = level;
	}

	public void setNickname(final String nickname) {
		this.nickname = nickname;
	}

	public void setOriginPlace(final String originPlace) {
		this.originPlace = originPlace;
	}

	/**
	 * Keeps the caller's list reference rather than a copy.
	 */
	public void setPhotoAlbum(final List<PhotoVO> photoAlbum) {
		this.photoAlbum = photoAlbum;
	}

	public void setRecvCount(final int recvCount) {
		this.recvCount = recvCount;
	}

	public void setStartTime(final long startTime) {
		this.startTime = startTime;
	}

}

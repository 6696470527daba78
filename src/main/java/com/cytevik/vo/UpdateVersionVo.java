/*
 * Carries the latest Android version string in a BaseData result; no version comparison happens
 * here.
 */
package com.cytevik.vo;

/**
 * 版本信息
 */
public class UpdateVersionVo extends BaseData {

	private String androidversion;

	public UpdateVersionVo() {
		super();
	}

	public String getAndroidversion() {
		return androidversion;
	}

	public void setAndroidversion(String androidversion) {
		this.androidversion = androidversion;
	}
}

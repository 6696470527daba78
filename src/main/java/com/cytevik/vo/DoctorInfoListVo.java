/*
 * Doctor list response that wraps a list of DoctorInfoVo. The no-argument and two-argument
 * constructors start the list empty, and the three-argument one keeps the list it is given.
 */
package com.cytevik.vo;

import java.util.ArrayList;
import java.util.List;

public class DoctorInfoListVo extends BaseData{

	public DoctorInfoListVo() {
		doctors = new ArrayList<DoctorInfoVo>();
	}

	public DoctorInfoListVo(final int result, final String errormsg) {
		super(result, errormsg);
		doctors = new ArrayList<DoctorInfoVo>();
	}

	/**
	 * A null list here makes size, get, clear and addAll throw.
	 */
	public DoctorInfoListVo(final int result,final String errormsg,final List<DoctorInfoVo> doctors) {
		super(result, errormsg);
		this.doctors = doctors;
	}

	public Boolean addAll(final DoctorInfoListVo vo) {
		// Appends the other response's doctors only when it has at least one, and returns whether
		// anything was added.
		if (vo == null || vo.doctors == null || vo.size() < 1) {
			return false;
		}
		doctors.addAll(vo.doctors);
		return true;
	}

	public Boolean addAll(final List<DoctorInfoVo> vo) {
		if (vo == null || vo.size() < 1) {
			return false;
		}
		doctors.addAll(vo);
		return true;
	}

	/**
	 * 清空列表
	 */
	public void clear() {
		doctors.clear();
	}

	public DoctorInfoVo get(final int location){
		return doctors.get(location);
	}

	public List<DoctorInfoVo> getDoctors() {
		return doctors;
	}

	public void setDoctors(final List<DoctorInfoVo> doctors) {
		this.doctors = doctors;
	}

	public int size(){
		return doctors.size();
	}


	private List<DoctorInfoVo> doctors;

}

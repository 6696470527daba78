/*
 * Wraps the list of MyLovePetInfo entries in a BaseData reply. toString prints each entry through
 * MyLovePetInfo.toString but leaves out the BaseData status fields.
 */
package com.cytevik.vo;

import java.util.List;

/**
 * 返回用户的 宠物状况
 * 
 */
public class MyLovePetVo extends BaseData {

	private List<MyLovePetInfo> pets;

	public MyLovePetVo() {
		super();
	}

	public MyLovePetVo(int result, String errormsg) {
		super(result, errormsg);
	}

	public MyLovePetVo(int result, String errormsg, List<MyLovePetInfo> pets) {
		super(result, errormsg);
		this.pets = pets;
	}

	public List<MyLovePetInfo> getPets() {
		return pets;
	}

	public void setPets(List<MyLovePetInfo> pets) {
		this.pets = pets;
	}

	@Override
	public String toString() {
		return "MyLovePetVo [pets=" + pets + "]";
	}

}

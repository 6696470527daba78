/*
 * Holds an animal type name, a description and a list of sub-type strings, with getters, setters
 * and a readable toString.
 */
package com.cytevik.vo;

import java.util.List;

public class AnimalType {
	private String animalType;
	private String desc;
	private List<String> subType;

	public AnimalType(){}

	/**
	 * Stores the given list reference as it is, so later changes to the caller's list show through
	 * getSubType.
	 */
	public AnimalType(final String animalType, final String desc,final List<String> subType) {
		super();
		this.animalType = animalType;
		this.desc = desc;
		this.subType = subType;
	}

	public String getAnimalType() {
		return animalType;
	}

	public String getDesc() {
		return desc;
	}

	public List<String> getSubType() {
		return subType;
	}

	public void setAnimalType(final String animalType) {
		this.animalType = animalType;
	}

	public void setDesc(final String desc) {
		this.desc = desc;
	}

	public void setSubType(final List<String> subType) {
		this.subType = subType;
	}

	@Override
	public String toString() {
		return "AnimalType [animalType=" + animalType + ", desc=" + desc
				+ ", subType=" + subType + "]";
	}


}

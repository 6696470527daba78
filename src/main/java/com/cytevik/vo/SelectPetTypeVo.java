/*
 * Wraps the list of AnimalType pet kinds in a BaseData result; the list is null until set.
 */
package com.cytevik.vo;

import java.util.List;

/**
 * 宠物种类列表
 */
public class SelectPetTypeVo extends BaseData {

	private List<AnimalType> animal;

	public SelectPetTypeVo() {
		super();
	}

	public List<AnimalType> getAnimal() {
		return animal;
	}

	public void setAnimal(List<AnimalType> animal) {
		this.animal = animal;
	}
}

package com.cytevik.adapter;

import com.cytevik.customerpet.FosterServiceSelectActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The pets chosen so far, over all pet types: the photo paths collected in
 * FosterServiceSelectActivity.petPhotoLists, shown as PetPhotoAdapter shows paths.
 */
public class PetHeadAdapter extends PetPhotoAdapter {

	public PetHeadAdapter(FosterServiceSelectActivity activity) {
		super(activity, selectedPaths());
	}

	static List<String> selectedPaths() {
		List<String> paths = new ArrayList<String>();
		for (List<String> list : FosterServiceSelectActivity.petPhotoLists.values()) {
			paths.addAll(list);
		}
		return paths;
	}
}

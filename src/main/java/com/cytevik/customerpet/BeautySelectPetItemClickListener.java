/*
 * Switches the selected pet in the service picker. Tapping a different pet highlights it, loads
 * that pet's price list and refilters the list by level. It also clears selectedItem, so the next
 * price tap creates a new cart item for this pet.
 */
package com.cytevik.customerpet;

import android.view.View;
import android.widget.AdapterView;

class BeautySelectPetItemClickListener implements AdapterView.OnItemClickListener {
	final BeautySelectServiceActivity activity;

	BeautySelectPetItemClickListener(BeautySelectServiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		if (activity.selectedPetIndex != position) {
			activity.beauticianAdapter.setSelected(v, position);
			activity.selectedPetIndex = position;
			activity.selectedItem = null;

			activity.basicServices = (activity.priceServices.get(position))
					.getPrice();
			activity.levelTitles.clear();
			activity.filterServicesByLevel();

		}
	}
}

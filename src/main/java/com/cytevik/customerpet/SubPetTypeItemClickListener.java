/*
 * Hands the tapped row position to the subtype screen's sendResult.
 */
package com.cytevik.customerpet;

import android.view.View;
import android.widget.AdapterView;

class SubPetTypeItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	final SelectSubPetTypeActivity activity;

	SubPetTypeItemClickListener(SelectSubPetTypeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
		activity.sendResult(position);
	}
}

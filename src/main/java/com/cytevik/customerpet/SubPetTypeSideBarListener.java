/*
 * Moves the subtype list to the first row of the touched side bar letter, using only the first
 * character of the string.
 */
package com.cytevik.customerpet;

import com.cytevik.vo.SideBar.OnTouchingLetterChangedListener;

class SubPetTypeSideBarListener implements OnTouchingLetterChangedListener {
	final SelectSubPetTypeActivity activity;

	SubPetTypeSideBarListener(SelectSubPetTypeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTouchingLetterChanged(String s) {
		int position = activity.adapter.getPositionForSection(s.charAt(0));
		// A value of -1 means no row has that letter, so the list stays where it is.
		if (position != -1) {
			activity.listView.setSelection(position);
		}
	}

}

package com.cytevik.view;

/**
 * Receives the tapped item index; ActionSheetDialog sends 0, 1 or 3.
 */
public interface OnDataChangeListener2 {
	void OnDataChange(int position);
}

/*
 * Callback receiving the number an ActionSheetDialog row handler passes on tap.
 */
package com.cytevik.view;

public interface OnActionSheetChangeListener {
	void OnDataChange(int position);
}

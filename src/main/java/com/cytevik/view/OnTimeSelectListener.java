/*
 * Callback interface with one method that receives a selected time string.
 */
package com.cytevik.view;

public interface OnTimeSelectListener {
	void onClick(String time);
}

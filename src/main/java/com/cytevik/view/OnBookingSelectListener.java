/*
 * Callback interface with one method that receives a time string.
 */
package com.cytevik.view;

public interface OnBookingSelectListener {
	void onClick(String time);
}

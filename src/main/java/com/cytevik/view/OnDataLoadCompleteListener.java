/*
 * Receives HourCountDialog's count, price and title text when confirm is tapped.
 */
package com.cytevik.view;

public interface OnDataLoadCompleteListener {
	void onDataLoadComplete(int count, int price, String name);
}

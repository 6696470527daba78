/*
 * Callback receiving a time string together with a list of level codes.
 */
package com.cytevik.view;

import java.util.List;

public interface OnTimeSlotSelectListener {
	void onClick(String time,List<Integer> levels);
}

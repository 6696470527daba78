/*
 * Receives the id of the doctor whose consult button was tapped.
 */
package com.cytevik.adapter;

public interface OnConsultListener {
	public void onConsult(String doctorId);
}

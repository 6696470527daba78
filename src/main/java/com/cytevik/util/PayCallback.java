/*
 * Receives the outcome of a payment started through PayHelper.
 */
package com.cytevik.util;

public interface PayCallback {
	public void onSuccedd();
	public void onFail(String failMsg);
}

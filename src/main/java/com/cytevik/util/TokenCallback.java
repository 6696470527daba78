/*
 * Receives the push registration ID, or a failure message when the ID comes back empty.
 */
package com.cytevik.util;

public interface TokenCallback{
	public void onDeviceToken(String token);
	public void onFail(String failReason);
}

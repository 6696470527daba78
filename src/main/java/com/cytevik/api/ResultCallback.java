/*
 * Receives the response body on success, or only the failure message.
 */
package com.cytevik.api;

public interface ResultCallback {
	void onSuccess(String result);
	void onFailure(String msg);
}

// Stand-in for the Umeng registrar: the device token a run sets ("" = registration failed, null = not ready yet).
package com.umeng.message;

import android.content.Context;

public class UmengRegistrar {

	private static volatile String registrationId = "";

	// Test hook: the token getRegistrationId answers from now on.
	public static void setRegistrationId(String id) {
		registrationId = id;
	}

	public static String getRegistrationId(Context context) {
		return registrationId;
	}
}

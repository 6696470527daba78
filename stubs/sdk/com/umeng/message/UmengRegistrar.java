// Stand-in for the Umeng registrar: once PushAgent is enabled, the device has a registration id of its own, as the
// service gives it; a run may set another ("" = registration failed, null = not ready yet).
package com.umeng.message;

import android.content.Context;

import java.util.UUID;

public class UmengRegistrar {

	private static final String deviceId = UUID.randomUUID().toString().replace("-", "");
	private static volatile String registrationId = "";

	// Called by PushAgent.enable: the service registers the device.
	static void register() {
		registrationId = deviceId;
	}

	// Test hook: the token getRegistrationId answers from now on.
	public static void setRegistrationId(String id) {
		registrationId = id;
	}

	public static String getRegistrationId(Context context) {
		return registrationId;
	}
}

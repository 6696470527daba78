// Stand-in for the Umeng push agent: enable() remembers that push was turned on and registers the device with UmengRegistrar.
package com.umeng.message;

import android.content.Context;

public class PushAgent {

	private static final PushAgent instance = new PushAgent();
	private boolean enabled;

	public static PushAgent getInstance(Context context) {
		return instance;
	}

	public void enable() {
		enabled = true;
		UmengRegistrar.register();
	}

	public boolean isEnabled() {
		return enabled;
	}
}

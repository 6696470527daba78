// Stand-in for the Umeng push agent: enable() only remembers that push was turned on.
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
	}

	public boolean isEnabled() {
		return enabled;
	}
}

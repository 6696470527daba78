// Stand-in for an obfuscated third-party SDK set up in PetApplication.onCreate: init does nothing.
package com.c.a;

import android.content.Context;

public class a_2 {

	public static void init(Context context) {
	}
}

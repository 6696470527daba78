/*
 * Returns the device's Android API level from Build.VERSION.SDK_INT.
 */
package com.cytevik.util;

import android.os.Build;

public class SystemUtil {
	public static int getSystemVersion(){
        return Build.VERSION.SDK_INT;
	}
}

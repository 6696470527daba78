package com.cytevik.util;

import android.os.Build;

public class SystemUtil {
	public static int getSystemVersion(){
        int currentapiVersion = Build.VERSION.SDK_INT;  
        return currentapiVersion;
	}
}

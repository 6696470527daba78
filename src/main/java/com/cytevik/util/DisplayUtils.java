package com.cytevik.util;

import android.app.Activity;
import android.util.DisplayMetrics;

public class DisplayUtils {
	/**
	 * Metrics of the activity's default display; callers read widthPixels and heightPixels.
	 */
	public static DisplayMetrics getWindowParams(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics;
	}
}

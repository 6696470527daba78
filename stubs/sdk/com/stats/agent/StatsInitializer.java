// Stand-in for the usage-statistics agent: reports go nowhere; the last one is kept so that a run can see it was made.
package com.stats.agent;

import android.content.Context;

public class StatsInitializer {

	public static String lastReport;

	public static void onResume(Context context) {
		lastReport = "resume " + context.getClass().getSimpleName();
	}

	public static void onPause(Context context) {
		lastReport = "pause " + context.getClass().getSimpleName();
	}

	public static void onEvent(Context context, String eventId) {
		lastReport = "event " + eventId;
	}
}

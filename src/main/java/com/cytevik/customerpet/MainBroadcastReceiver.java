/*
 * Reacts to two broadcasts on the main screen: one selects tab 1 if logged in or opens login, the
 * other switches to tab 0 and clears the login flag.
 */
package com.cytevik.customerpet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cytevik.util.Navigator;

class MainBroadcastReceiver extends BroadcastReceiver {
    final MainActivity activity;

    MainBroadcastReceiver(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // When not logged in, the login screen opens and pendingOrderTabLogin is set; when logged
        // in the flag is cleared and tab 1 is shown.
        if ("com.cytevik.customerpet".equals(intent.getAction())) {
            if (!activity.app.isLogin()) {
                new Navigator(activity).skipPage(activity, LoginActivity.class);
                activity.pendingOrderTabLogin = true;
            } else {
                activity.pendingOrderTabLogin = false;
                activity.setSelectTab(1);
            }
        }
        // Both actions are checked on their own rather than with else.
        if ("com.cytevik.customerpet.exit.enter".equals(intent.getAction())) {
            activity.pendingSettingsTabLogin = true;
            activity.setSelectTab(0);
            // Tab 0 is selected and pendingSettingsTabLogin set before the login flag is cleared.
            activity.app.setLogin(false);
        }
    }
}

/*
 * Click handler that finishes the Activity given at construction; the click uses only the
 * Activity, not the NavigationView reference.
 */
package com.cytevik.view;

import android.app.Activity;
import android.view.View;

class CloseClickListener implements View.OnClickListener {
    private final Activity act;
    final NavigationView nav;

    CloseClickListener(NavigationView navigationView, Activity activity) {
        this.nav = navigationView;
        this.act = activity;
    }

    public void onClick(View v) {
        this.act.finish();
    }
}

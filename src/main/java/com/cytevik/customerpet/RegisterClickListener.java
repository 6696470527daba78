/*
 * Moves from the login screen to registration and finishes the login screen.
 */
package com.cytevik.customerpet;

import android.view.View;

import com.cytevik.util.Navigator;

class RegisterClickListener implements View.OnClickListener {
    final LoginActivity activity;

    RegisterClickListener(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onClick(View v) {
        new Navigator(activity).skipPage(activity, RegisterActivity.class);
        activity.finish();
    }
}

/*
 * Toggles whether a foster shop is collected, from the right-hand button of the detail screen's
 * navigation bar.
 */
package com.cytevik.customerpet;

import android.view.View;

class CollectButtonClickListener implements View.OnClickListener {
    final FosterShopDetailCallback owner;

    CollectButtonClickListener(FosterShopDetailCallback callback) {
        owner = callback;
    }

    @Override
    public void onClick(View v) {
        // The button text doubles as the state: while it reads 收藏 a tap adds the collect,
        // otherwise it removes it.
        if (owner.activity.navigationView.getRightText().equals("收藏")) {
            owner.activity.addCollect();
        } else {
            owner.activity.deleteCollect();
        }
    }
}

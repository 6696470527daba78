/*
 * Toggles the favourite from the navigation bar: the right label's text decides the action, adding
 * when it reads 收藏 and deleting otherwise.
 */
package com.cytevik.customerpet;

import android.view.View;

class CollectClickListener implements View.OnClickListener {
    final BeautyCarDetailCallback callback;

    CollectClickListener(BeautyCarDetailCallback callback){
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if (callback.activity.navigationView.getRightText().equals("收藏")) {
            callback.activity.addCollect();
        } else {
            callback.activity.deleteCollect();
        }
    }
}

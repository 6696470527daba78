/*
 * Opens AssessListActivity with the shopId of the current FosterShopDetailActivity as the id extra
 * and foster set to true.
 */
package com.cytevik.customerpet;

import android.content.Intent;
import android.view.View;

class AssessListClickListener implements View.OnClickListener {
    final FosterShopDetailActivity activity;

    AssessListClickListener(FosterShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, AssessListActivity.class);
        intent.putExtra("id", activity.shopId);
        intent.putExtra("foster", true);
        activity.startActivity(intent);
    }

}

package com.cytevik.customerpet;

import android.view.View;

import com.cytevik.view.PhoneVerifyDialog;

class PhoneCallClickListener implements View.OnClickListener {
    final FosterShopDetailActivity activity;

    PhoneCallClickListener(FosterShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //弹出dialog
        PhoneVerifyDialog dialog = new PhoneVerifyDialog(activity);
        // shopPhone is set from getPhone in FosterShopDetailCallback, and serves
        // as the dialog title.
        dialog.setTitlePhone(activity.shopPhone);
        dialog.show();
    }

}

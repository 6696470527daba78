/*
 * Opens the detail-address editor from the common-address list so the user can add a new address.
 */
package com.cytevik.customerpet;

import android.view.View;

import com.cytevik.util.Navigator;

class CommonAddressAddClickListener implements View.OnClickListener {
    final GetCommonAddressActivity activity;

    CommonAddressAddClickListener(GetCommonAddressActivity getCommonAddressActivity) {
        activity = getCommonAddressActivity;
    }

    @Override
    public void onClick(View v) {
        // No extras are passed here, unlike the item-click path, which sends commonaddress and
        // fromonitemclick.
        new Navigator(activity).skipPage(activity, EditDetailAddressActivity.class);
    }
}

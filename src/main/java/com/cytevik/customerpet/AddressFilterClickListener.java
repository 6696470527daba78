/*
 * Starts AddressFilterActivity for a result under request code 1, so the answer returns to
 * EditDetailAddressActivity's onActivityResult tagged with that code.
 */
package com.cytevik.customerpet;

import android.content.Intent;
import android.view.View;

class AddressFilterClickListener implements View.OnClickListener {
    final EditDetailAddressActivity activity;

    AddressFilterClickListener(EditDetailAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, AddressFilterActivity.class);
        activity.startActivityForResult(intent, 1);
    }

}

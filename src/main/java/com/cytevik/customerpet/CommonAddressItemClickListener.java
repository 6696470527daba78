/*
 * Handles a tap on one saved address, either opening it for editing or returning it to the screen
 * that asked for an address. The isselectcommonaddress extra of the list screen's launch intent
 * decides which; in select mode the address goes back through setResult and the list screen
 * finishes.
 */
package com.cytevik.customerpet;

import android.content.Intent;
import android.view.View;

class CommonAddressItemClickListener implements View.OnClickListener {
    private final String address;
    final CommonAddressLoadCallback owner;

    CommonAddressItemClickListener(CommonAddressLoadCallback callback, String address) {
        owner = callback;
        this.address = address;
    }

    @Override
    public void onClick(View v) {
        // Without the select flag the tap means edit: the address is sent to the editor with
        // fromonitemclick set.
        if (!owner.activity.getIntent().getBooleanExtra("isselectcommonaddress", false)) {
            // An address of the form "area,detail" is split so the editor gets both parts; the -1
            // limit keeps a trailing empty part, so "area," gives an empty detail instead of a
            // one-element array.
            if (address.contains(",")) {
                String[] split = address.split(",", -1);
                String commonAddress = split[0];
                String detailAddress = split[1];
                Intent intent = new Intent(owner.activity, EditDetailAddressActivity.class);
                intent.putExtra("commonaddress", commonAddress);
                intent.putExtra("detailaddress", detailAddress);
                intent.putExtra("fromonitemclick", true);
                owner.activity.startActivity(intent);
                return;
            }
            Intent intent = new Intent(owner.activity, EditDetailAddressActivity.class);
            intent.putExtra("commonaddress", address);
            intent.putExtra("fromonitemclick", true);
            owner.activity.startActivity(intent);
            return;
        }
        // In select mode the whole address string, comma included, is returned under
        // commonaddress.
        Intent intent = new Intent(owner.activity, EditDetailAddressActivity.class);
        intent.putExtra("commonaddress", address);
        // The result code tells the caller which flow asked: 6 for frombookcoach, 7 for
        // frombeauticiandetail, 5 otherwise; frombookcoach wins if both flags are set.
        if (owner.activity.getIntent().getBooleanExtra("frombookcoach", false)) {
            owner.activity.setResult(6, intent);
        } else if (owner.activity.getIntent().getBooleanExtra("frombeauticiandetail", false)) {
            owner.activity.setResult(7, intent);
        } else {
            owner.activity.setResult(5, intent);
        }
        owner.activity.finish();
    }
}

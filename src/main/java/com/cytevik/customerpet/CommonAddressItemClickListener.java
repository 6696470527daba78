package com.cytevik.customerpet;

import android.content.Intent;
import android.view.View;

class CommonAddressItemClickListener implements View.OnClickListener {
    private final String address;
    final CommonAddressLoadCallback owner;

    CommonAddressItemClickListener(CommonAddressLoadCallback callback, String address2) {
        owner = callback;
        address = address2;
    }

    @Override
    public void onClick(View v) {
        String address2 = address;
        if (!owner.activity.getIntent().getBooleanExtra("isselectcommonaddress", false)) {
            if (address2.contains(",")) {
                String[] split = address2.split(",", -1);
                String str = split[0];
                String str2 = split[1];
                Intent intent = new Intent(owner.activity, EditDetailAddressActivity.class);
                intent.putExtra("commonaddress", str);
                intent.putExtra("detailaddress", str2);
                intent.putExtra("fromonitemclick", true);
                owner.activity.startActivity(intent);
                return;
            }
            String str3 = address2;
            Intent intent2 = new Intent(owner.activity, EditDetailAddressActivity.class);
            intent2.putExtra("commonaddress", str3);
            intent2.putExtra("fromonitemclick", true);
            owner.activity.startActivity(intent2);
            return;
        }
        Intent intent3 = new Intent(owner.activity, EditDetailAddressActivity.class);
        intent3.putExtra("commonaddress", address2);
        if (owner.activity.getIntent().getBooleanExtra("frombookcoach", false)) {
            owner.activity.setResult(6, intent3);
        } else if (owner.activity.getIntent().getBooleanExtra("frombeauticiandetail", false)) {
            owner.activity.setResult(7, intent3);
        } else {
            owner.activity.setResult(5, intent3);
        }
        owner.activity.finish();
    }
}

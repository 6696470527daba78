/*
 * Opens the detail screen for a tapped foster shop, forwarding its distance and id plus the list
 * screen's start time, end time and position.
 */
package com.cytevik.customerpet;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FosterShopItemClickListener implements AdapterView.OnItemClickListener {
    final FosterShopListActivity activity;

    FosterShopItemClickListener(FosterShopListActivity fosterShopListActivity) {
        activity = fosterShopListActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions are offset by one from shopList: 0 and size()+1 are rows outside the shop
        // data, so with 3 shops only positions 1 to 3 open, mapping to shops 0 to 2.
        if (position != 0 && position != activity.shopList.size() + 1) {
            Intent intent = new Intent(activity, FosterShopDetailActivity.class);
            // The distance is passed as text with km appended.
            intent.putExtra("distance", activity.shopList.get(position - 1).getDis() + "km");
            intent.putExtra("id", activity.shopList.get(position - 1).getId());
            intent.putExtra("starttime", activity.startTime);
            intent.putExtra("endtime", activity.endTime);
            intent.putExtra("position", activity.position);
            activity.startActivity(intent);
        }
    }
}

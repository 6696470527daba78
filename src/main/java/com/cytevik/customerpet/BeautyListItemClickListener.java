/*
 * Opens the detail screen for a tapped row of the beauty list. Positions 0 and shops.size()+1 are
 * the header and footer rows and are ignored. Any other position maps to shops index position-1. A
 * serviceType of "0", "1" or "2" picks BeauticianDetailActivity, BeautyCarDetailActivity or
 * BeautyShopDetailActivity, and the user id, type and own position are passed as extras.
 */
package com.cytevik.customerpet;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class BeautyListItemClickListener implements AdapterView.OnItemClickListener {
    final BeautyListActivity activity;

    BeautyListItemClickListener(BeautyListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // skip the list header and footer rows
        if (position == 0 || position == activity.shops.size() + 1)
            return;
        // Each type is checked on its own, so a serviceType other than these three opens nothing.
        // Example: with 5 shops, tapping position 3 opens shops.get(2).
        if (activity.serviceType.equals("0")) {
            Intent it = new Intent(activity, BeauticianDetailActivity.class);
            it.putExtra("userid", activity.shops.get(position - 1).getId());
            it.putExtra("type", activity.serviceType);
            it.putExtra("myposition", activity.myPosition);
            activity.startActivity(it);
        }
        if (activity.serviceType.equals("1")) {
            // Unlike the beautician screen, the other two screens also receive the raw list
            // position, which still includes the header offset.
            Intent it = new Intent(activity, BeautyCarDetailActivity.class);
            it.putExtra("userid", activity.shops.get(position - 1).getId());
            it.putExtra("position", position);
            it.putExtra("myposition", activity.myPosition);
            it.putExtra("type", activity.serviceType);
            activity.startActivity(it);
        }
        if (activity.serviceType.equals("2")) {
            Intent it = new Intent(activity, BeautyShopDetailActivity.class);
            it.putExtra("userid", activity.shops.get(position - 1).getId());
            it.putExtra("position", position);
            it.putExtra("myposition", activity.myPosition);
            it.putExtra("type", activity.serviceType);
            activity.startActivity(it);
        }
        
        
    }
}

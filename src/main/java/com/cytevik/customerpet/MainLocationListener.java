/*
 * Stores a readable address for each location fix in the shared static AppStorage.emptyString.
 */
package com.cytevik.customerpet;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.cytevik.util.AppStorage;

class MainLocationListener implements BDLocationListener {
    final MainActivity activity;

    MainLocationListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A known building name is appended directly after the address text with no separator;
        // otherwise only the address text is kept.
        if (location.getBuildingName() != null) {
            AppStorage.emptyString = String.valueOf(location.getAddrStr()) + location.getBuildingName();
        } else {
            AppStorage.emptyString = location.getAddrStr();
        }
    }
}

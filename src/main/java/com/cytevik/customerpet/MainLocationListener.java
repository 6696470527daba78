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
    public void onReceiveLocation(BDLocation bDLocation) {
        if (bDLocation.getBuildingName() != null) {
            AppStorage.emptyString = String.valueOf(bDLocation.getAddrStr()) + bDLocation.getBuildingName();
        } else {
            AppStorage.emptyString = bDLocation.getAddrStr();
        }
    }
}

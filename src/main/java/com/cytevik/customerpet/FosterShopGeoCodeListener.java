/*
 * Turns a forward geocoding result into the coordinate string used by the foster shop list
 * request, then reloads the list with the current sort type.
 */
package com.cytevik.customerpet;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.cytevik.util.ToastUtil;

class FosterShopGeoCodeListener implements OnGetGeoCoderResultListener {
    final FosterShopListActivity activity;

    FosterShopGeoCodeListener(FosterShopListActivity fosterShopListActivity) {
        activity = fosterShopListActivity;
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        // A null result or any error code stops here with a toast, so lngLat keeps its previous
        // value and no request is sent.
        if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            new ToastUtil(activity).showToast("检索超时，请稍后重试");
            return;
        }
        double latitude = geoCodeResult.getLocation().latitude;
        double longitude = geoCodeResult.getLocation().longitude;
        // Longitude comes first: latitude 30.5 and longitude 114.3 give "[114.3,30.5]".
        activity.lngLat = "[" + longitude + "," + latitude + "]";
        activity.sendRequest(activity.sortType);
    }

    /**
     * Reverse geocoding results are not used.
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
    }
}

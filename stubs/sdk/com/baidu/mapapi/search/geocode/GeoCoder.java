// Stand-in for the Baidu geocoder: answers from the places a run gave with putPlace, an error result otherwise.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.HashMap;
import java.util.Map;

public class GeoCoder {

	private static final Map<String, LatLng> places = new HashMap<String, LatLng>();

	private OnGetGeoCoderResultListener listener;

	// Test hook: the location that geocode answers for this exact address.
	public static synchronized void putPlace(String address, LatLng location) {
		places.put(address, location);
	}

	public static synchronized void clearPlaces() {
		places.clear();
	}

	private static synchronized LatLng findPlace(String address) {
		return places.get(address);
	}

	public static GeoCoder newInstance() {
		return new GeoCoder();
	}

	public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
		this.listener = listener;
	}

	public boolean geocode(GeoCodeOption option) {
		final GeoCodeResult result = new GeoCodeResult(option.address, findPlace(option.address));
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null)
					listener.onGetGeoCodeResult(result);
			}
		});
		return true;
	}

	public void destroy() {
		listener = null;
	}
}

// Stand-in for the Baidu geocode answer: the address asked and its location (null when not found).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {

	private final String address;
	private final LatLng location;

	public GeoCodeResult(String address, LatLng location) {
		this.address = address;
		this.location = location;
		this.error = location == null ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
	}

	public String getAddress() {
		return address;
	}

	public LatLng getLocation() {
		return location;
	}
}

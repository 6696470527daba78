// Stand-in for the Baidu reverse-geocode answer: never produced here, the type only.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
}

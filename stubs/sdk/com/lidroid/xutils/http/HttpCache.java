// Stand-in for the xUtils GET cache: url -> body, each entry kept until its expiry time.
package com.lidroid.xutils.http;

import java.util.HashMap;
import java.util.Map;

public class HttpCache {

	private static long defaultExpiryTime = 60 * 1000;

	/**
	 * Unbounded here; xUtils keeps bodies in a size-limited LRU memory cache.
	 */
	private final Map<String, String> bodies = new HashMap<String, String>();
	private final Map<String, Long> expiries = new HashMap<String, Long>();

	public static long getDefaultExpiryTime() {
		return defaultExpiryTime;
	}

	public static void setDefaultExpiryTime(long millis) {
		defaultExpiryTime = millis;
	}

	public synchronized void put(String url, String body, long expiry) {
		if (url == null || body == null || expiry <= 0)
			return;
		bodies.put(url, body);
		expiries.put(url, System.currentTimeMillis() + expiry);
	}

	public synchronized String get(String url) {
		Long until = url == null ? null : expiries.get(url);
		if (until == null)
			return null;
		if (until < System.currentTimeMillis()) {
			bodies.remove(url);
			expiries.remove(url);
			return null;
		}
		return bodies.get(url);
	}

	public synchronized void clear() {
		bodies.clear();
		expiries.clear();
	}
}

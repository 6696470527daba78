// Stand-in for the Baidu location client: delivers the fix a run gave with setLocation on start/requestLocation, nothing otherwise.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Delivers only the fix given through setLocation, once per start or requestLocation, ignoring the
 * scan span, where the Baidu client locates the device itself.
 */
public class LocationClient {

	private static BDLocation location;

	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option;
	private boolean started;

	// Test hook: the fix every started client delivers next (null: none).
	public static synchronized void setLocation(BDLocation newLocation) {
		location = newLocation;
	}

	private static synchronized BDLocation getLocation() {
		return location;
	}

	public LocationClient(Context context) {
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void start() {
		started = true;
		deliver();
	}

	public int requestLocation() {
		if (!started)
			return 1;
		deliver();
		return 0;
	}

	public void stop() {
		started = false;
	}

	public boolean isStarted() {
		return started;
	}

	private void deliver() {
		final BDLocation fix = getLocation();
		if (fix == null)
			return;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (!started)
					return;
				for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners))
					listener.onReceiveLocation(fix);
			}
		});
	}
}

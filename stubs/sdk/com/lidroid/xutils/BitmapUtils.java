// Stand-in for the xUtils BitmapUtils: loads an image from a URL or file off the main thread and shows it on the main thread.
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Fetches and decodes every image anew at full size, with no memory or disk cache and no scaling
 * to the view, unlike xUtils, which caches bitmaps and samples them down to fit.
 */
public class BitmapUtils {

	private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "BitmapUtils");
			t.setDaemon(true);
			return t;
		}
	});
	// The last uri asked for each view, so a late answer for an older uri is dropped.
	private static final Map<View, String> currentUris = new WeakHashMap<View, String>();

	private final Context context;
	private int loadingImageResId;
	private int loadFailedImageResId;

	public BitmapUtils(Context context) {
		this.context = context;
	}

	public BitmapUtils configDefaultLoadingImage(int resId) {
		loadingImageResId = resId;
		return this;
	}

	public BitmapUtils configDefaultLoadFailedImage(int resId) {
		loadFailedImageResId = resId;
		return this;
	}

	public <T extends View> void display(T container, String uri) {
		display(container, uri, null);
	}

	public <T extends View> void display(final T container, final String uri,
			BitmapLoadCallBack<T> callBack) {
		final BitmapLoadCallBack<T> cb = callBack != null ? callBack : new DefaultBitmapLoadCallBack<T>();
		final BitmapDisplayConfig config = new BitmapDisplayConfig();
		config.setLoadingDrawable(drawable(loadingImageResId));
		config.setLoadFailedDrawable(drawable(loadFailedImageResId));
		synchronized (currentUris) {
			currentUris.put(container, uri);
		}
		cb.onLoadStarted(container, uri, config);
		// A picture that the app sets into the view meanwhile wins over this load, as in xUtils.
		final Drawable shown = container instanceof ImageView ? ((ImageView) container).getDrawable() : null;
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				byte[] bytes = load(uri);
				final Bitmap bitmap = bytes == null ? null
						: BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						synchronized (currentUris) {
							if (currentUris.get(container) != uri)
								return;
							if (container instanceof ImageView && ((ImageView) container).getDrawable() != shown)
								return;
							currentUris.remove(container);
						}
						if (bitmap != null) {
							// Every success is reported as loaded from the URI because nothing is
							// cached here, whereas xUtils can also report a memory or disk cache
							// hit.
							cb.onLoadCompleted(container, uri, bitmap, config, BitmapLoadFrom.URI);
						} else {
							cb.onLoadFailed(container, uri, config.getLoadFailedDrawable());
						}
					}
				});
			}
		});
	}

	private Drawable drawable(int resId) {
		return resId == 0 ? null : context.getResources().getDrawable(resId);
	}

	// http(s) is fetched, file:// or a plain path is read from disk; null when nothing could be read.
	static byte[] load(String uri) {
		if (uri == null || uri.length() == 0)
			return null;
		InputStream in = null;
		try {
			if (uri.startsWith("http://") || uri.startsWith("https://")) {
				HttpURLConnection conn = (HttpURLConnection) new URL(uri).openConnection();
				conn.setConnectTimeout(15000);
				conn.setReadTimeout(15000);
				if (conn.getResponseCode() >= 300)
					return null;
				in = conn.getInputStream();
			} else {
				in = new FileInputStream(uri.startsWith("file://") ? uri.substring(7) : uri);
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1)
				out.write(buffer, 0, n);
			return out.toByteArray();
		} catch (IOException e) {
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
	}
}

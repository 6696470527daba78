// Stand-in for the xUtils default bitmap callback: puts the image into an ImageView, or as the background of another view.
package com.lidroid.xutils.bitmap.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;

/**
 * Sets the image at once with no animation, unlike xUtils, which can animate it in from the
 * display config.
 */
public class DefaultBitmapLoadCallBack<T extends View> extends BitmapLoadCallBack<T> {

	@Override
	public void onLoadStarted(T container, String uri, BitmapDisplayConfig config) {
		if (config != null && config.getLoadingDrawable() != null)
			setDrawable(container, config.getLoadingDrawable());
	}

	@Override
	public void onLoadCompleted(T container, String uri, Bitmap bitmap,
			BitmapDisplayConfig config, BitmapLoadFrom from) {
		if (container instanceof ImageView) {
			((ImageView) container).setImageBitmap(bitmap);
		} else {
			container.setBackground(new BitmapDrawable(container.getResources(), bitmap));
		}
	}

	@Override
	public void onLoadFailed(T container, String uri, Drawable drawable) {
		if (drawable != null)
			setDrawable(container, drawable);
	}

	private void setDrawable(T container, Drawable drawable) {
		if (container instanceof ImageView) {
			((ImageView) container).setImageDrawable(drawable);
		} else {
			container.setBackground(drawable);
		}
	}
}

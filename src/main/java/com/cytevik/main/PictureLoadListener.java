/*
 * Bitmap load callback for PictureFragment. It shows the progress bar while loading, then either
 * displays the image or shows a timeout toast.
 */
package com.cytevik.main;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.cytevik.util.ToastUtil;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

class PictureLoadListener extends BitmapLoadCallBack<View> {
	final PictureFragment pictureFragment;

	PictureLoadListener(PictureFragment pictureFragment) {
		super();
		this.pictureFragment = pictureFragment;
	}

	@Override
	public void onLoadCompleted(View container, String uri, Bitmap bitmap,
			BitmapDisplayConfig options,
			BitmapLoadFrom loadFrom) {
		pictureFragment.progressBar.setVisibility(View.GONE);
		pictureFragment.imageView.setImageBitmap(bitmap);
		// The attacher update lets zoom handling account for the newly set bitmap.
		pictureFragment.photoViewAttacher.update();
	}

	@Override
	public void onLoadFailed(View container, String uri, Drawable drawable) {
		// On failure the image view keeps whatever it showed before; only the progress bar is
		// hidden.
		new ToastUtil(pictureFragment.getActivity()).showToast("加载超时，请稍后重试");
		pictureFragment.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadStarted(View view, String uri, BitmapDisplayConfig options) {
		pictureFragment.progressBar.setVisibility(View.VISIBLE);
	}
}

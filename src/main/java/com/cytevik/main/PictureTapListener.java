/*
 * A single tap on the photo finishes the hosting activity, which closes the picture viewer.
 */
package com.cytevik.main;

import android.view.View;

import com.cytevik.photoview.OnPhotoTapListener;

class PictureTapListener implements OnPhotoTapListener {
	final PictureFragment pictureFragment;

	PictureTapListener(PictureFragment pictureFragment) {
		super();
		this.pictureFragment = pictureFragment;
	}

	@Override
	public void onPhotoTap(View view, float x, float y) {
		pictureFragment.getActivity().finish();
	}
}

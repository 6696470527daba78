package com.cytevik.photoview;

import android.view.View;

public interface OnPhotoTapListener {

    /**
     * x and y are the tap position within the shown photo, from 0 to 1 (left to right, top to
     * bottom).
     */
    void onPhotoTap(View view, float x, float y);
}

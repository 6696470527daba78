/*
 * Toggles the collect state through the callback's activity, choosing add or delete from the title
 * bar's right-hand text.
 */
package com.cytevik.customerpet;

import android.view.View;

class BeautyShopCollectClickListener implements View.OnClickListener{

  final BeautyShopDetailCallback callback;

  BeautyShopCollectClickListener(BeautyShopDetailCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onClick(View v) {
    // Any text other than exactly "收藏", even an empty one, deletes the collect.
    if (callback.activity.navigationView.getRightText().equals("收藏")) {
      callback.activity.addCollect();
    } else {
      callback.activity.deleteCollect();
    }
  }
}

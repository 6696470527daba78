/*
 * Ends the booking flow after payment. A failure shows the message it is given in a toast. Success
 * finishes this activity and clears the ActivityStack.
 */
package com.cytevik.customerpet;

import com.cytevik.util.ActivityStack;
import com.cytevik.util.PayCallback;
import com.cytevik.util.ToastUtil;

class OrderPayCallback implements PayCallback {
  final ComfirmOrderbookingActivity activity;

  OrderPayCallback(ComfirmOrderbookingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFail(String message) {
    ToastUtil.show(activity, message);
  }

  @Override
  public void onSuccedd() {
    activity.finish();
    ActivityStack.getInstance().clear();
  }
}

/*
 * Handles the payment result for FosterServiceSelectActivity. Success finishes that screen and
 * clears the shared ActivityStack. Failure shows the error text in a toast and leaves the screen
 * open.
 */
package com.cytevik.customerpet;

import com.cytevik.util.ActivityStack;
import com.cytevik.util.PayCallback;
import com.cytevik.util.ToastUtil;

class FosterPayResultListener implements PayCallback {
    final FosterServiceSelectActivity activity;

    FosterPayResultListener(FosterServiceSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccedd() {
        activity.finish();
        ActivityStack.getInstance().clear();
    }

    @Override
    public void onFail(String errorInfo) {
        ToastUtil.show(activity, errorInfo);
    }

}

package com.cytevik.customerpet;

import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;

class SignInCallback implements ResultCallback {
    final GoToSignInActivity activity;

    @Override
    public void onFailure(String reason) {
    }

    SignInCallback(GoToSignInActivity goToSignInActivity) {
        activity = goToSignInActivity;
    }

    @Override
    public void onSuccess(String jsonStr) {
        new ToastUtil(activity).showToast("签到成功");
        activity.recordCount = activity.recordCount + 1;
        activity.signText.setText("您已签到" + activity.recordCount + "天");
        activity.signImage.setClickable(false);
        activity.addRecordView();
    }
}

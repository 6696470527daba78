/*
 * Records a successful sign-in on the sign-in screen by raising the day count, updating its text
 * and adding a record row.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.BaseData;

class SignInCallback implements ResultCallback {
    final GoToSignInActivity activity;

    @Override
    public void onFailure(String reason) {
        new ToastUtil(activity).showToast("签到失败，请稍后重试");
    }

    SignInCallback(GoToSignInActivity goToSignInActivity) {
        activity = goToSignInActivity;
    }

    @Override
    public void onSuccess(String jsonStr) {
        BaseData base = JSON.parseObject(jsonStr, BaseData.class);
        // A non-zero result shows the server's message and changes nothing else.
        if (base.getResult() != 0) {
            new ToastUtil(activity).showToast(base.getErrormsg());
            return;
        }
        new ToastUtil(activity).showToast("签到成功");
        // With recordCount 4, a success shows 您已签到5天.
        activity.recordCount = activity.recordCount + 1;
        activity.signText.setText("您已签到" + activity.recordCount + "天");
        // The sign button is made unclickable so it cannot be tapped again from this screen.
        activity.signImage.setClickable(false);
        activity.addRecordView();
    }
}

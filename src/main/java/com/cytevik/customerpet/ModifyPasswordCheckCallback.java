/*
 * Receives the reply to the old-password check. Result 0 moves on to submitNewPassword, any other
 * result toasts the server's message, and a failed request toasts a network hint.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSONObject;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.BaseData;

class ModifyPasswordCheckCallback implements ResultCallback {
    final ModifyPasswordActivity activity;

    ModifyPasswordCheckCallback(ModifyPasswordActivity modifyPasswordActivity) {
        activity = modifyPasswordActivity;
    }

    @Override
    public void onFailure(String reason) {
        new ToastUtil(activity.getApplication()).showToast("网络不佳,请查看网络状况");
    }

    @Override
    public void onSuccess(String jsonStr) {
        // The parsed reply is kept on the activity's baseData field rather than in a local
        // variable.
        activity.baseData = JSONObject.parseObject(jsonStr, BaseData.class);
        if (activity.baseData.getResult() == 0) {
            activity.submitNewPassword();
        } else {
            new ToastUtil(activity.getApplication()).showToast(activity.baseData.getErrormsg());
        }
    }
}

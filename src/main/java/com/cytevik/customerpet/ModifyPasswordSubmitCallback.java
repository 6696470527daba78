/*
 * Handles the password change response: on success it logs the user out, clears the saved password
 * and opens the login screen; otherwise it shows the server's error.
 */
package com.cytevik.customerpet;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.cytevik.application.PetApplication;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.util.UserPrefs;
import com.cytevik.vo.BaseData;

class ModifyPasswordSubmitCallback implements ResultCallback {
    final ModifyPasswordActivity activity;

    ModifyPasswordSubmitCallback(ModifyPasswordActivity modifyPasswordActivity) {
        activity = modifyPasswordActivity;
    }

    @Override
    public void onFailure(String reason) {
        // Toasts here use the application context rather than the activity.
        new ToastUtil(activity.getApplication()).showToast("网络不佳,请查看网络状况");
    }

    @Override
    public void onSuccess(String jsonStr) {
        BaseData baseDataResult = JSONObject.parseObject(jsonStr, BaseData.class);
        if (baseDataResult.getResult() == 0) {
            new ToastUtil(activity.getApplication()).showToast("密码修改成功,即将跳转到登陆页面");
            PetApplication.getInstance().setLogin(false);
            // The stored password is replaced with an empty string so the old one is not kept; the
            // saved user name is left as it was.
            UserPrefs.saveUserPassword("");
            UserPrefs.commit();
            // The login screen is started before this screen finishes.
            activity.startActivity(new Intent(activity.getApplication(), LoginActivity.class));
            activity.finish();
        } else {
            new ToastUtil(activity.getApplication()).showToast(baseDataResult.getErrormsg());
        }
    }
}

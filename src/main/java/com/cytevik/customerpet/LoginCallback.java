/*
 * Handles the login response: on success it saves the credentials, marks the app logged in, loads
 * animal types and restarts the main screen; otherwise it clears the login flag and shows the
 * server's message.
 */
package com.cytevik.customerpet;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.util.UserPrefs;
import com.cytevik.vo.LoginVo;

class LoginCallback implements ResultCallback {
    /**
     * The typed name and password are kept so they are saved only after the server accepts them.
     */
    private final String userName;
    private final String userPass;
    final LoginClickListener owner;

    LoginCallback(LoginClickListener loginClickListener, String userName, String userPass) {
        owner = loginClickListener;
        this.userName = userName;
        this.userPass = userPass;
    }

    @Override
    public void onFailure(String reason) {
        owner.activity.app.setLogin(false);
        new ToastUtil(owner.activity).showToast("登录失败，请稍后重试");
    }

    @Override
    public void onSuccess(String jsonStr) {
        LoginVo loginVo = JSON.parseObject(jsonStr, LoginVo.class);
        if (loginVo.getResult() == 0) {
            UserPrefs.saveUserName(userName);
            UserPrefs.saveUserPassword(userPass);
            UserPrefs.commit();
            owner.activity.app.setLogin(true);
            owner.activity.app.GetAnimalType();
            // The current main screen and this login screen are finished, then a new MainActivity
            // is started in their place.
            MainActivity.currentActivity.finish();
            owner.activity.finish();
            owner.activity.startActivity(new Intent(owner.activity, MainActivity.class));
            return;
        }
        // A rejected login shows the server's error text, while a request failure shows a fixed
        // message.
        owner.activity.app.setLogin(false);
        new ToastUtil(owner.activity).showToast(loginVo.getErrormsg());
    }
}

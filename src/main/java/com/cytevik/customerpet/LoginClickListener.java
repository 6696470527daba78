/*
 * Routes clicks on the login screen: the login button checks the phone number and password and
 * sends a login request, and the register link opens the statement screen.
 */
package com.cytevik.customerpet;

import android.content.Intent;
import android.view.View;

import com.cytevik.api.LoginRequest;
import com.cytevik.util.ToastUtil;

class LoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginClickListener(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    private void openStatement() {
        activity.startActivity(new Intent(activity, ShowStatementActivity.class));
    }

    private void submitLogin() {
        // Both fields are trimmed, so input of only spaces counts as empty.
        String userName = activity.userNameEdit.getText().toString().trim();
        String userPass = activity.passwordEdit.getText().toString().trim();
        if (userName == null || "".equals(userName)) {
            new ToastUtil(activity).showToast("请输入手机号");
        } else if (userName != null && userName.length() != 11) {
            new ToastUtil(activity).showToast("请输入正确的手机号");
        } else if (userPass == null || "".equals(userPass)) {
            new ToastUtil(activity).showToast("请输入密码");
        } else {
            // The callback gets the same trimmed values that were sent, so it saves exactly what
            // the server accepted.
            new LoginRequest().send(userName, userPass, "0", new LoginCallback(this, userName, userPass));
        }
    }

    @Override
    public void onClick(View view) {
        // Views other than the login button and register link do nothing.
        switch (view.getId()) {
            case R.id.login:
                submitLogin();
                return;
            case R.id.registernow:
                openStatement();
                return;
            default:
                return;
        }
    }
}

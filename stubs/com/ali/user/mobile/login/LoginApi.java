// Stand-in for the aliuser login SDK's LoginApi. A token login with a token and a login id opens
// the session for that id and lets the open login page finish; without them the login fails.
package com.ali.user.mobile.login;

import android.text.TextUtils;

import com.ali.user.mobile.login.ui.UserLoginActivity;
import com.ali.user.mobile.model.LoginParam;
import com.taobao.login4android.Login;

public class LoginApi {
    public static void tokenLogin(LoginParam param, Object callback, Object ext, Object extra) {
        if (param == null || TextUtils.isEmpty(param.token) || TextUtils.isEmpty(param.loginId)) {
            Login.onLoginFailed();
            return;
        }
        Login.onLoginSuccess(param.loginId, param.loginId, param.token);
        UserLoginActivity page = UserLoginActivity.getCurrent();
        if (page != null) {
            page.finishWhenLoginSuccess();
        }
    }
}

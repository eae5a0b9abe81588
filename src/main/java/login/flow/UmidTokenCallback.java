/*
 * Decides how to continue a login once a string is delivered. A non-empty value leads to
 * autoLoginTargetAccount with the stored account, user id, site, flag and extras. An empty value
 * either restarts userLogin when autoLogin is set, or broadcasts a login failure with code 727.
 */
package login.flow;

import android.os.Bundle;
import android.text.TextUtils;

import com.ali.user.mobile.base.helper.BroadCastHelper;
import com.ali.user.mobile.callback.DataCallback;
import com.taobao.login4android.broadcast.LoginAction;
import com.taobao.login4android.login.LoginController;

import java.util.HashMap;
import java.util.Map;

public class UmidTokenCallback implements DataCallback<String> {
    public final LoginController controller;
    public final String account;
    public final String userId;
    public final int site;
    public final boolean autoLogin;
    public final Bundle extras;

    public UmidTokenCallback(LoginController controller, String account, String userId, int site, boolean autoLogin, Bundle extras) {
        this.controller = controller;
        this.account = account;
        this.userId = userId;
        this.site = site;
        this.autoLogin = autoLogin;
        this.extras = extras;
    }

    @Override public void result(String data) {
        // 有token时自动登录目标账号，否则重新登录或广播登录失败
        if (!TextUtils.isEmpty(data)) {
            controller.autoLoginTargetAccount(account, userId, site, autoLogin, extras);
        } else {
            if (autoLogin) {
                // autoLogin is known to be true on this branch, and the second argument is a
                // literal true.
                controller.userLogin(autoLogin, true, extras);
            } else {
                Map<String, String> exts = new HashMap<String, String>();
                // The failure broadcast carries clearSession "false", and browserRefUrl is read
                // from the controller at broadcast time.
                exts.put("clearSession", "false");
                BroadCastHelper.sendBroadcast(LoginAction.NOTIFY_LOGIN_FAILED, false, 727, "umidtoken is null", exts, controller.browserRefUrl);
            }
        }
    }
}

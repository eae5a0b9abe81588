/*
 * Continues an SSO login once a check reports its result. A true result removes
 * "accountConsistentCheck" and "loginHid" from the extras map and starts the login with the stored
 * account, extras and LoginParam; false or null sends a login-fail broadcast with code 712 and an
 * empty message.
 */
package login.sso;

import com.ali.user.mobile.base.helper.BroadCastHelper;
import com.ali.user.mobile.callback.DataCallback;
import com.ali.user.mobile.model.LoginParam;
import com.taobao.login4android.biz.alipaysso.AlipaySSOLogin;

import java.util.Map;

public final class SsoLoginCallback implements DataCallback<Boolean> {
    public final Map extras;
    public final String account;
    public final LoginParam loginParam;

    public SsoLoginCallback(Map map, String account, LoginParam loginParam) {
        this.extras = map;
        this.account = account;
        this.loginParam = loginParam;
    }

    @Override // com.ali.user.mobile.callback.DataCallback
    public void result(Boolean success) {
        // A null Boolean is treated the same as false.
        if (success != null && success.booleanValue()) {
            Map map = this.extras;
            if (map != null) {
                // The keys are removed from the map passed to the constructor itself, so anyone
                // else holding that map sees the change too.
                map.remove("accountConsistentCheck");
                this.extras.remove("loginHid");
            }
            AlipaySSOLogin.alipayLogin(this.account, this.extras, this.loginParam);
            return;
        }
        BroadCastHelper.sendLoginFailBroadcast(712, "");
    }
}

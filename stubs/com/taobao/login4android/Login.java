// Stand-in for the havana login SDK's (login4android) Login entry point. It keeps the session in
// SessionManager, announces init with the "com.ali.user.sdk.biz.inited.action" local broadcast,
// opens the login activity set through AliUserLogin for an interactive login, and reports results
// as LoginAction local broadcasts (LoginBroadcastHelper).
package com.taobao.login4android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.ali.user.mobile.common.api.AliUserLogin;
import com.ali.user.mobile.login.ui.UserLoginActivity;
import com.taobao.login4android.broadcast.LoginAction;
import com.taobao.login4android.broadcast.LoginBroadcastHelper;
import com.taobao.login4android.constants.LoginEnvType;
import com.taobao.login4android.login.DefaultTaobaoAppProvider;
import com.taobao.login4android.session.SessionManager;

public class Login {
    public static final String INITED_ACTION = "com.ali.user.sdk.biz.inited.action";

    private static Context context;
    private static DefaultTaobaoAppProvider appProvider;
    private static LoginEnvType envType;

    public static void init(Context ctx, String ttid, String version, LoginEnvType env, DefaultTaobaoAppProvider provider) {
        context = ctx.getApplicationContext();
        DataProviderFactory.applicationContext = context;
        appProvider = provider;
        envType = env;
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(INITED_ACTION));
        if (provider != null && provider.isInitWithAutoLogin() && checkSessionValid()) {
            LoginBroadcastHelper.sendBroadcast(context, LoginAction.NOTIFY_LOGIN_SUCCESS, "autoLogin");
        }
    }

    public static DefaultTaobaoAppProvider getAppProvider() {
        return appProvider;
    }

    public static boolean checkSessionValid() {
        return context != null && SessionManager.getInstance(context).checkSessionValid();
    }

    public static String getUserId() {
        return context == null ? null : SessionManager.getInstance(context).getUserId();
    }

    public static String getLoginPhone() {
        return context == null ? null : SessionManager.getInstance(context).getLoginPhone();
    }

    public static void login(boolean showUI) {
        login(showUI, null);
    }

    /**
     * A valid session is reported as an auto login; otherwise the login page opens when showUI is
     * set, and a silent login without a session fails.
     */
    public static void login(boolean showUI, Bundle bundle) {
        if (context == null) {
            return;
        }
        if (checkSessionValid()) {
            LoginBroadcastHelper.sendBroadcast(context, LoginAction.NOTIFY_LOGIN_SUCCESS, "autoLogin");
            return;
        }
        if (!showUI) {
            LoginBroadcastHelper.sendBroadcast(context, LoginAction.NOTIFY_LOGIN_FAILED, null);
            return;
        }
        Class<?> page = AliUserLogin.getAppreanceExtentions() != null
                && AliUserLogin.getAppreanceExtentions().userLoginActivity != null
                ? AliUserLogin.getAppreanceExtentions().userLoginActivity : UserLoginActivity.class;
        Intent intent = new Intent(context, page);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /** Called by LoginApi when a token login completes. */
    public static void onLoginSuccess(String userId, String phone, String token) {
        SessionManager.getInstance(context).saveSession(userId, phone, token);
        LoginBroadcastHelper.sendBroadcast(context, LoginAction.NOTIFY_LOGIN_SUCCESS, null);
    }

    /** Called by LoginApi when a token login cannot be made. */
    public static void onLoginFailed() {
        LoginBroadcastHelper.sendBroadcast(context, LoginAction.NOTIFY_LOGIN_FAILED, null);
    }

    public static void logout() {
        if (context == null) {
            return;
        }
        SessionManager.getInstance(context).clearSession();
        LoginBroadcastHelper.sendBroadcast(context, LoginAction.NOTIFY_LOGOUT, null);
    }
}

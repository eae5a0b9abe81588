/*
 * Opens the login page as a LoginTask, first clearing session-only cookies, using the application
 * context from the data provider. Failures are logged and tracked either way. A login-failed
 * broadcast carrying the controller's browserRefUrl is sent only when showToast is true. Its code
 * is 721 for an exception while opening and 722 when no application context exists.
 */
package login.flow;

import android.os.Bundle;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.ali.user.mobile.base.helper.BroadCastHelper;
import com.ali.user.mobile.log.ApiReferer;
import com.ali.user.mobile.log.UserTrackAdapter;
import com.ali.user.mobile.service.NavigatorService;
import com.ali.user.mobile.service.ServiceFactory;
import com.taobao.login4android.Login;
import com.taobao.login4android.broadcast.LoginAction;
import com.taobao.login4android.log.LoginTLogAdapter;
import com.taobao.login4android.login.LoginController;
import com.taobao.login4android.thread.LoginTask;

public class OpenLoginPageTask extends LoginTask {
    public final LoginController controller;
    public final Bundle options;
    public final boolean showToast;

    public OpenLoginPageTask(LoginController controller, Bundle options, boolean showToast) {
        this.controller = controller;
        this.options = options;
        this.showToast = showToast;
    }

    @Override public void excuteTask() {
        // Without an application context, no cookies are cleared and no page is opened.
        if (DataProviderFactory.getApplicationContext() != null) {
            // Cookie clearing sits inside the try, so a failure there is handled the same as a
            // failure to open the page.
            try {

                // 调用本地登录前，先清除免登数据
                Login.session.clearSessionOnlyCookie();
                LoginTLogAdapter.e("loginsdk.LoginController", "start openLoginPage");
                UserTrackAdapter.sendUT("login_api_show_page");
                // A fresh API referer is generated on each run, and options is passed through
                // unchanged.
                ServiceFactory.getService(NavigatorService.class).openLoginPage(DataProviderFactory.getApplicationContext(), ApiReferer.generateApiReferer(), options);
                LoginTLogAdapter.i("loginsdk.LoginController", "aliuserLogin.openLoginPage");
            } catch (Exception e) {
                UserTrackAdapter.sendUT("Page_Account_Extend", "openLoginPageFail");
                LoginTLogAdapter.e("loginsdk.LoginController", e.getMessage());
                e.printStackTrace();
                // showToast controls only the broadcast; tracking and logging happen regardless.
                if (showToast) {
                    BroadCastHelper.sendBroadcast(LoginAction.NOTIFY_LOGIN_FAILED, false, 721,
                            "Exception", controller.browserRefUrl);
                }
                LoginTLogAdapter.d("loginsdk.LoginController", "login failed: Exception:" + e.getMessage());
            }
        } else {
            if (showToast) {
                BroadCastHelper.sendBroadcast(LoginAction.NOTIFY_LOGIN_FAILED, false, 722,
                        "ContextNull", controller.browserRefUrl);
            }
            LoginTLogAdapter.d("loginsdk.LoginController", "DataProviderFactory.getApplicationContext() is null");
        }
    }
}

/*
 * Fetches a one-time login token and reports the outcome on the main thread through small Runnable
 * tasks, each of which reads this task's callback. A cached one-time token is returned at once,
 * and an empty session user id fails; otherwise it applies for a token with the given mode. A
 * code-3000 reply with a return value stores the expiry and token in Login. Code 13032 tries auto
 * login once and, if that succeeds, answers with the token Login then holds. Any other code clears
 * the cached token and expiry.
 */
package login.flow;

import android.text.TextUtils;

import com.ali.user.mobile.exception.RpcException;
import com.ali.user.mobile.log.ApiReferer;
import com.ali.user.mobile.log.AppMonitorAdapter;
import com.ali.user.mobile.login.service.impl.UserLoginServiceImpl;
import com.ali.user.mobile.rpc.RpcResponse;
import com.ali.user.mobile.rpc.login.model.MLoginTokenReturnValue;
import com.ali.user.mobile.utils.MainThreadExecutor;
import com.ali.user.mobile.utils.SiteUtil;
import com.taobao.login4android.Login;
import com.taobao.login4android.biz.autologin.AutoLoginBusiness;
import com.taobao.login4android.log.LoginTLogAdapter;
import com.taobao.login4android.login.InternalTokenCallback;
import com.taobao.login4android.login.LoginController;

public class TokenFetchTask implements Runnable {
    public final InternalTokenCallback callback;
    public final LoginController controller;
    public final int mode;

    public TokenFetchTask(LoginController loginController, InternalTokenCallback internalTokenCallback, int mode) {
        this.controller = loginController;
        this.callback = internalTokenCallback;
        this.mode = mode;
    }

    @Override // java.lang.Runnable
    public void run() {
        // A cached token takes priority over everything, even an empty session, so no network call
        // is made while one is set.
        String oneTimeToken = Login.getOneTimeToken();
        if (oneTimeToken != null) {
            MainThreadExecutor.execute(new OneTimeTokenSuccessTask(this, oneTimeToken));
        } else if (TextUtils.isEmpty(Login.session.getUserId())) {
            MainThreadExecutor.execute(new SessionInvalidFailTask(this));
        } else {
            // run calls applyToken, and possibly autoLogin, directly on its own thread, and only
            // hands the results to MainThreadExecutor.
            try {
                RpcResponse<MLoginTokenReturnValue> applyToken = UserLoginServiceImpl.getInstance().applyToken(this.mode, Login.session.getUserId(), null);
                if (applyToken == null) {
                    // A null reply records a failed metric with an empty code and then reports
                    // "RET_NULL".
                    AppMonitorAdapter.commitFail("Page_Member_Other", "GetHavanaSSOtoken", "0", "");
                    MainThreadExecutor.execute(new TokenNullFailTask(this));
                } else if (applyToken.code == 3000 && applyToken.returnValue != null) {
                    // The expiry below is absolute seconds; for example, at a current time of
                    // 1,000,000 s with an expireTime of 600 it becomes 1,000,600.
                    AppMonitorAdapter.commitSuccess("Page_Member_Other", "GetHavanaSSOtoken");
                    // Without an expire time from the server the token lives 900 seconds
                    Login.setHavanaSsoTokenExpiredTime(applyToken.returnValue.expireTime == 0 ? (System.currentTimeMillis() / 1000) + 900L : (System.currentTimeMillis() / 1000) + applyToken.returnValue.expireTime);
                    // Storing the token lets the next run return it at once through
                    // OneTimeTokenSuccessTask.
                    Login.setOneTimeToken(applyToken.returnValue.token);
                    MainThreadExecutor.execute(new LoginResponseSuccessTask(this, applyToken));
                } else {
                    // Every other code is recorded as a failure, with the code as a string, before
                    // the code picks one of the two failure paths.
                    AppMonitorAdapter.commitFail("Page_Member_Other", "GetHavanaSSOtoken", "0", String.valueOf(applyToken.code));
                    if (applyToken.code != 13032) {
                        MainThreadExecutor.execute(new FetchTokenFailTask(this));
                        // Clearing the expiry and the token makes the next run apply for a new
                        // token instead of returning the old one.
                        Login.setHavanaSsoTokenExpiredTime(0L);
                        Login.setOneTimeToken(null);
                    } else {
                        // Auto login uses the stored login token, the user id, the default login
                        // site and a generated API referer; only the actionType "SUCCESS" counts
                        // as success.
                        RpcResponse autoLogin = new AutoLoginBusiness().autoLogin(Login.getLoginToken(), Login.getUserId(), SiteUtil.getDefaultLoginSite(), ApiReferer.generateApiReferer());
                        if (autoLogin == null || !"SUCCESS".equals(autoLogin.actionType)) {
                            MainThreadExecutor.execute(new AutoLoginFailTask(this, applyToken));
                        } else {
                            // The token sent is whatever Login holds after
                            // processAutoLoginResponse runs; this branch does not store a token
                            // itself.
                            this.controller.processAutoLoginResponse(autoLogin, false);
                            MainThreadExecutor.execute(new TokenSuccessTask(this, Login.getOneTimeToken()));
                        }
                    }
                }
            } catch (RpcException e) {
                // RpcException is caught before the general Exception so that its extended code
                // reaches the callback through RpcExceptionFailTask; both kinds are logged under
                // the same tag.
                e.printStackTrace();
                LoginTLogAdapter.e("loginsdk.LoginController", e);
                MainThreadExecutor.execute(new RpcExceptionFailTask(this, e));
            } catch (Exception e) {
                e.printStackTrace();
                LoginTLogAdapter.e("loginsdk.LoginController", e);
                MainThreadExecutor.execute(new ExceptionFailTask(this, e));
            }
        }
    }
}

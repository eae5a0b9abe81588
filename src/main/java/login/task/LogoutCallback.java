/*
 * Cleans up after a logout, whether it succeeded or failed. It clears both login cache files and
 * then, when a context was given, opens the login page unless a login is already marked as in
 * progress.
 */
package login.task;

import android.content.Context;

import com.ali.user.mobile.common.api.AliUserLogin;
import com.ali.user.mobile.log.TLogAdapter;
import com.ali.user.mobile.login.model.LoginConstant;
import com.ali.user.mobile.model.CommonCallback;
import com.taobao.login4android.constants.LoginStatus;
import com.taobao.login4android.log.LoginTLogAdapter;
import com.taobao.login4android.login.LoginController;

/**
 * @Description 登出完成后清除缓存，并打开登录页面
 *
 */
public final class LogoutCallback implements CommonCallback {
    public final Context context;

    public LogoutCallback(Context context) {
        this.context = context;
    }

    /**
     * 失败时与成功的处理相同
     */
    @Override
    public void onFail(int code, String message) {
        // Sending failure down the success path means the caches are cleared however the logout
        // ended.
        onSuccess();
    }

    @Override
    public void onSuccess() {
        // 清除相关缓存数据
        AliUserLogin.clearCacheData(LoginConstant.FILE_NAME);
        AliUserLogin.clearCacheData(LoginConstant.FILE_NAME_HISTORY);
        LoginTLogAdapter.e("login.Login", "logout finish");
        // 有context时打开登录页面，正在登录中则不再打开
        if (null != this.context) {
            // The call asks for the logining flag to move from false to true. A false result is
            // taken to mean a login is already running, so the page is not opened a second time.
            boolean ret = LoginStatus.compareAndSetLogining(false, true);
            if (!ret) {
                TLogAdapter.e("login.Login", "logout: return because is logining right now. isLogining=true, userLogin="
                        + LoginStatus.isUserLogin() + ", lastLoginTime=" + LoginStatus.getLastLoginTime());
                return;
            }
            LoginController.getInstance().openLoginPage(this.context);
        }
 }
}

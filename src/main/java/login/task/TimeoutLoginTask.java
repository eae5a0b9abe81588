/*
 * Handles a login timeout as a LoginAsyncTask. It sends a tracking event and broadcasts a local
 * close intent, then starts a user login with the stored forced flag and bundle. The broadcast is
 * always sent before userLogin is called.
 */
package login.task;

import android.content.Intent;
import android.os.Bundle;

import com.ali.user.mobile.base.helper.BroadCastHelper;
import com.ali.user.mobile.log.UserTrackAdapter;
import com.taobao.login4android.log.LoginTLogAdapter;
import com.taobao.login4android.login.LoginController;
import com.taobao.login4android.thread.LoginAsyncTask;

/**
 * @Description: Timeout接口 异步线程
 *
 */

public final class TimeoutLoginTask extends LoginAsyncTask {
    public final boolean isForced;
    public final Bundle loginBundle;

    public TimeoutLoginTask(boolean isForced, Bundle loginBundle) {
        this.isForced = isForced;
        this.loginBundle = loginBundle;
    }
    /**
     * 登录主流程
     */
    @Override
    public Object excuteTask(Object[] params) throws Exception {
        LoginTLogAdapter.e("login.LoginAsyncTask", "loginWithBundle finish");
        UserTrackAdapter.sendUT("OPEN_LOGIN_PAGE_WHEN_TIMEOUT");
        // The close intent is built and sent before the new login starts.
        Intent intent = new Intent("com.ali.user.sdk.login.CLOSE");
        BroadCastHelper.sendLocalBroadCast(intent);
        // The second argument is always true here. Only isForced and loginBundle vary between
        // tasks.
        LoginController.getInstance().userLogin(isForced, true, loginBundle);
        return null;
    }
}

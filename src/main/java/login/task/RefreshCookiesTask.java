/*
 * Refreshes cookies as a LoginAsyncTask. excuteTask returns the result of
 * LoginController.refreshCookies(true, false), and onPostExecute records a refresh time and
 * reports success or failure through Login.notifyRefreshResult.
 */
package login.task;

import android.os.RemoteException;

import com.taobao.login4android.Login;
import com.taobao.login4android.constants.LoginStatus;
import com.taobao.login4android.log.LoginTLogAdapter;
import com.taobao.login4android.login.LoginController;
import com.taobao.login4android.thread.LoginAsyncTask;

/**
 * @Description 刷新cookies的逻辑
 *
 */
public final class RefreshCookiesTask extends LoginAsyncTask <Object, Void, Boolean> {

    /**
     * 根据刷新结果记录刷新时间并通知结果，失败时将刷新时间回拨28分钟
     */
    @Override
    public void onPostExecute(Boolean result) {
        // A null result counts as a failure.
        if(result != null && result.booleanValue()) {
            LoginStatus.setLastRefreshCookieTime(System.currentTimeMillis());
            Login.notifyRefreshResult(true);
        } else {
            // 28 * 60 * 1000 = 1,680,000 ms, so a failed refresh is recorded as having happened 28
            // minutes before now.
            LoginStatus.setLastRefreshCookieTime(System.currentTimeMillis() - 28 * 60 * 1000);
            Login.notifyRefreshResult(false);
        }
        LoginTLogAdapter.d("login.LoginAsyncTask", "refreshCookies finish");
    }

    @Override
    public Boolean excuteTask(Object... params) throws RemoteException {
        return LoginController.getInstance().refreshCookies(true, false);
    }
}

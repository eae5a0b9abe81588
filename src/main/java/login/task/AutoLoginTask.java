/*
 * Runs the automatic login as a LoginAsyncTask. The constructor stores the auto flag and the
 * bundle, and excuteTask passes both to LoginController.autoLogin, logging before and after the
 * call. No result is produced, so excuteTask always returns null.
 */
package login.task;

import android.os.Bundle;
import android.os.RemoteException;

import com.ali.user.mobile.log.TLogAdapter;
import com.taobao.login4android.login.LoginController;
import com.taobao.login4android.thread.LoginAsyncTask;

/**
 * @Description: 自动登录，登录流程的一部分
 *
 */
public final class AutoLoginTask extends LoginAsyncTask <Object, Void, Void> {
    public final boolean isAuto;
    public final Bundle loginBundle;

    public AutoLoginTask (boolean auto, Bundle bundle) {
        isAuto = auto;
        loginBundle = bundle;
    }

    /**
     * 登录主流程
     */
    @Override
    public Void excuteTask(Object... params) throws RemoteException {
        TLogAdapter.e("login.LoginAsyncTask", "login progress: excuteTask");

        LoginController.getInstance().autoLogin(isAuto, loginBundle);

        TLogAdapter.d("login.LoginAsyncTask", "loginWithBundle finish");
        return null;
    }
}

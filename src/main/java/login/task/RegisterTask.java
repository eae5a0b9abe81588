/*
 * Opens the registration page from a LoginAsyncTask, using the RegistParam given at construction,
 * and logs when the call returns. Nothing is produced, so excuteTask returns null.
 */
package login.task;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.ali.user.mobile.log.TLogAdapter;
import com.ali.user.mobile.model.RegistParam;
import com.taobao.login4android.login.LoginController;
import com.taobao.login4android.thread.LoginAsyncTask;

/**
 * 注册主流程的异步线程
 *
 */
public final class RegisterTask extends LoginAsyncTask {
    public final RegistParam registParam;

    public RegisterTask(RegistParam registParam) {
        this.registParam = registParam;
    }
    @Override
    public Object excuteTask(Object[] params) throws Exception {
        // The application context comes from DataProviderFactory, not from any caller's activity.
        LoginController.getInstance().openRegisterPage(DataProviderFactory.getApplicationContext(), registParam);
        TLogAdapter.d("login.LoginAsyncTask", "goRegister finish");
        return null;
    }

}

/*
 * Checks whether the user's nickname may be changed. The background step reads the device token
 * key for the current user. onPostExecute ignores that key and issues the check, whose reply
 * NickCheckCallback passes to callback.
 */
package login.flow;

import android.os.AsyncTask;

import com.ali.user.mobile.url.service.impl.UrlFetchServiceImpl;
import com.taobao.login4android.Login;
import com.taobao.login4android.login.CheckResultCallback;
import com.taobao.login4android.login.LoginController;

// 判断昵称是否可以修改
public class NickModifiableTask extends AsyncTask<Object, Void, String> {
    public final LoginController controller;
    public final CheckResultCallback callback;

    public NickModifiableTask(LoginController controller, CheckResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override public void onPostExecute(String key) {
        UrlFetchServiceImpl.getInstance().checkNickModifiable(new NickCheckCallback(this));
    }

    @Override public String doInBackground(Object[] objects) {
        String userId = Login.getUserId();
        return Login.getDeviceTokenKey(userId);
    }
}

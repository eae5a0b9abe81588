/*
 * Starts an identity verification. The device token key for the current user is read in the
 * background and stored into the VerifyParam. Then the verification URL request is sent with a
 * VerifyUrlCallback, which reads scene, options, controller and context back from this task.
 * Request failures return through onRequestFailed and are broadcast as NOTIFY_IV_FAIL.
 */
package login.flow;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;

import com.ali.user.mobile.base.helper.BroadCastHelper;
import com.ali.user.mobile.rpc.RpcResponse;
import com.ali.user.mobile.verify.impl.VerifyServiceImpl;
import com.ali.user.mobile.verify.model.VerifyParam;
import com.taobao.login4android.Login;
import com.taobao.login4android.broadcast.LoginAction;
import com.taobao.login4android.login.LoginController;

public class IdentityVerifyTask extends AsyncTask<Object, Void, String> {
    public final LoginController controller;
    public final VerifyParam verifyParam;
    public final String scene;
    public final Bundle options;
    public final Context context;

    public IdentityVerifyTask(LoginController controller, VerifyParam verifyParam, String scene, Bundle options, Context context) {
        this.controller = controller;
        this.verifyParam = verifyParam;
        this.scene = scene;
        this.options = options;
        this.context = context;
    }

    /**
     * Static entry point used by VerifyUrlCallback.onError to reach the instance method.
     */
    public static void onRequestFailed(IdentityVerifyTask task, RpcResponse rpcResponse) {
        task.sendVerifyFailure(rpcResponse);
    }

    @Override public void onPostExecute(String key) {
        // This changes the caller's VerifyParam in place, and a null key is stored as it is.
        this.verifyParam.deviceTokenKey = key;
        VerifyServiceImpl.getInstance().getIdentityVerificationUrl(this.verifyParam, new VerifyUrlCallback(this));
    }

    @Override public String doInBackground(Object[] objects) {
        String userId = Login.getUserId();
        return Login.getDeviceTokenKey(userId);
    }

    public final void sendVerifyFailure(RpcResponse response) {
        // The defaults apply only to a null response: code 1100 with an empty message.
        int code = 1100;
        String msg = "";
        if (response != null) {
            code = response.code;
            msg = response.message;
        }
        BroadCastHelper.sendBroadcast(LoginAction.NOTIFY_IV_FAIL, false, code, msg, "");
    }
}

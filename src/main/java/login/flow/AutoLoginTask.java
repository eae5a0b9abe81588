/*
 * Runs one auto-login RPC off the main thread and maps its outcome onto an AutoLoginCallback back
 * on the main thread. doInBackground turns any exception into a null response. onPostExecute then
 * sorts the result into null, system error, SUCCESS action or business failure. The login flag is
 * cleared on every path except success, where the controller processes the login data before
 * onSuccess is called.
 */
package login.flow;

import android.os.AsyncTask;

import com.ali.user.mobile.exception.RpcException;
import com.ali.user.mobile.model.AutoLoginCallback;
import com.ali.user.mobile.rpc.RpcResponse;
import com.ali.user.mobile.rpc.login.model.LoginReturnData;
import com.taobao.login4android.biz.autologin.AutoLoginBusiness;
import com.taobao.login4android.constants.LoginStatus;
import com.taobao.login4android.login.LoginController;

public class AutoLoginTask extends AsyncTask<Object, Void, RpcResponse<LoginReturnData>> {
    public final LoginController controller;
    public final String loginToken;
    public final String userId;
    public final int site;
    public final String ext;
    public final AutoLoginCallback callback;
    public final boolean forced;

    public AutoLoginTask(LoginController controller, String loginToken, String userId, int site, String ext, AutoLoginCallback callback, boolean forced) {
        this.controller = controller;
        this.loginToken = loginToken;
        this.userId = userId;
        this.site = site;
        this.ext = ext;
        this.callback = callback;
        this.forced = forced;
    }

    /**
     * Runs on the UI thread with the value returned by doInBackground.
     */
    @Override public void onPostExecute(RpcResponse<LoginReturnData> response) {
        if (response == null) {
            // -2 is reported for a null response, which also covers any exception thrown during
            // the RPC.
            callback.onBizFail(-2, "Null Response");
            LoginStatus.resetLoginFlag();
            return;
        }
        // 网络异常(系统级异常)
        if (RpcException.isSystemError(response.code)) {
            callback.onNetworkError();
            LoginStatus.resetLoginFlag();
        } else if ("SUCCESS".equals(response.actionType)) {
            // The login data goes to the controller before onSuccess fires, with the constructor's
            // forced flag passed through. The login flag is not reset on this path.
            controller.processAutoLoginResponse(response, false, forced, null);
            callback.onSuccess();
        } else {
            LoginStatus.resetLoginFlag();
            callback.onBizFail(response.code, response.message);
        }
    }

    @Override public RpcResponse<LoginReturnData> doInBackground(Object[] objects) {
        RpcResponse<LoginReturnData> rpcResponse = null;
        try {
            // Any exception, including a failed cast, leaves rpcResponse null.
            rpcResponse = (RpcResponse<LoginReturnData>)new AutoLoginBusiness().autoLogin(loginToken, userId, site, ext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rpcResponse;
    }
}

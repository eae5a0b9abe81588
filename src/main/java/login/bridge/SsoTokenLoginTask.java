/*
 * Exchanges an SSO token for a login session in the background and reports back to the bridge.
 * doInBackground builds a LoginParam from the token and the data provider's site and calls
 * unifySsoTokenLogin. onPostExecute runs on the main thread; on success it stores the returned
 * login data through LoginDataHelper and answers the callback with "HY_SUCCESS", and otherwise it
 * sends the response's code and message to failCallback.
 */
package login.bridge;

import a.a.a.o.J;
import a.a.a.o.u;

import android.os.AsyncTask;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.ali.user.mobile.base.helper.LoginDataHelper;
import com.ali.user.mobile.login.service.impl.UserLoginServiceImpl;
import com.ali.user.mobile.model.LoginParam;
import com.ali.user.mobile.rpc.RpcResponse;
import com.ali.user.mobile.rpc.login.model.LoginReturnData;
import com.taobao.login4android.jsbridge.SDKJSBridgeService;

public class SsoTokenLoginTask extends AsyncTask<Object, Void, RpcResponse<LoginReturnData>> {
    public final u callback;
    public final SDKJSBridgeService service;
    public final String token;

    public SsoTokenLoginTask(SDKJSBridgeService service, String token, u callback) {
        this.service = service;
        this.token = token;
        this.callback = callback;
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(RpcResponse<LoginReturnData> rpcResponse) {
        String message;
        int code;
        // Success needs all three: a response, a return value and code 3000. A response with code
        // 3000 but no return value still fails, and it reports code 3000 with its own message.
        if (rpcResponse == null || rpcResponse.returnValue == null || rpcResponse.code != 3000) {
            if (rpcResponse != null) {
                code = rpcResponse.code;
                message = rpcResponse.message;
            } else {
                // A null response comes from a thrown exception or an empty reply in
                // doInBackground; it is reported as code -1 with the message "Error".
                message = "Error";
                code = -1;
            }
            u bridgeCallback = this.callback;
            if (bridgeCallback != null) {
                this.service.failCallback(bridgeCallback, message, String.valueOf(code));
                return;
            }
            return;
        }
        // The login data is processed before the success reply is sent, so the session is already
        // set up when the caller hears of it.
        LoginDataHelper.processLoginReturnData(true, rpcResponse.returnValue, "");
        J result = new J();
        result.a("HY_SUCCESS");
        u bridgeCallback2 = this.callback;
        if (bridgeCallback2 != null) {
            bridgeCallback2.d(result);
        }
    }

    @Override // android.os.AsyncTask
    public RpcResponse<LoginReturnData> doInBackground(Object[] params) {
        LoginParam loginParam;
        RpcResponse<LoginReturnData> rpcResponse;
        loginParam = new LoginParam();
        loginParam.token = this.token;
        loginParam.site = DataProviderFactory.getDataProvider().getSite();
        rpcResponse = null;
        // Any exception is swallowed and leaves the response null, which onPostExecute turns into
        // the -1 failure.
        try {
            rpcResponse = UserLoginServiceImpl.getInstance().unifySsoTokenLogin(loginParam);
        } catch (Exception ignored) {
        }
        return rpcResponse;
    }
}

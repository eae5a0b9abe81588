/*
 * Receives the result of an asynchronous token RPC. A LoginTokenResponseData reply records a
 * success metric, stores the token's expiry and the one-time token in Login, then posts
 * LoginTokenSuccessTask to the main thread. Any other reply, and any error, fails the internal
 * callback with "RET_NULL" and the response message.
 */
package login.flow;

import com.ali.user.mobile.callback.RpcRequestCallback;
import com.ali.user.mobile.log.AppMonitorAdapter;
import com.ali.user.mobile.rpc.RpcResponse;
import com.ali.user.mobile.rpc.login.model.LoginTokenResponseData;
import com.ali.user.mobile.rpc.login.model.MLoginTokenReturnValue;
import com.ali.user.mobile.utils.MainThreadExecutor;
import com.taobao.login4android.Login;
import com.taobao.login4android.login.InternalTokenCallback;
import com.taobao.login4android.login.LoginController;

public class LoginTokenCallback implements RpcRequestCallback {
    public final InternalTokenCallback callback;
    public final LoginController controller;

    public LoginTokenCallback(LoginController loginController, InternalTokenCallback internalTokenCallback) {
        this.controller = loginController;
        this.callback = internalTokenCallback;
    }

    @Override // com.ali.user.mobile.callback.RpcRequestCallback
    public void onError(RpcResponse rpcResponse) {
        // The failure is reported on the thread that delivers the RPC result, while the success
        // path goes through MainThreadExecutor.
        this.callback.onFail("RET_NULL", rpcResponse.message);
    }

    @Override // com.ali.user.mobile.callback.RpcRequestCallback
    public void onSuccess(RpcResponse rpcResponse) {
        if (rpcResponse instanceof LoginTokenResponseData) {
            LoginTokenResponseData loginTokenResponseData = (LoginTokenResponseData) rpcResponse;
            // The expiry set below is an absolute time in seconds; for example, at a current time
            // of 1,000,000 s with an expireTime of 3600 it becomes 1,003,600.
            AppMonitorAdapter.commitSuccess("Page_Member_Other", "GetHavanaSSOtoken");
            // Without an expire time from the server the token lives 900 seconds
            Login.setHavanaSsoTokenExpiredTime(((MLoginTokenReturnValue) loginTokenResponseData.returnValue).expireTime == 0 ? (System.currentTimeMillis() / 1000) + 900L : (System.currentTimeMillis() / 1000) + ((MLoginTokenReturnValue) loginTokenResponseData.returnValue).expireTime);
            Login.setOneTimeToken(((MLoginTokenReturnValue) loginTokenResponseData.returnValue).token);
            MainThreadExecutor.execute(new LoginTokenSuccessTask(this, loginTokenResponseData));
            return;
        }
        // A success whose reply has another type is treated as a failure with the same "RET_NULL"
        // code as onError.
        this.callback.onFail("RET_NULL", rpcResponse.message);
    }
}

/*
 * Background task that injects cookies into the login session, started by ThirdCookiesCallback
 * once it has a non-empty cookie array.
 */
package login.bridge;

import a.a.a.o.J;

import android.os.AsyncTask;

import com.ali.user.mobile.rpc.RpcResponse;
import com.taobao.login4android.Login;

public class CookieInjectTask extends AsyncTask<Object, Void, RpcResponse> {
    public final String[] cookies;
    public final ThirdCookiesCallback handler;

    public CookieInjectTask(ThirdCookiesCallback thirdCookiesCallback, String[] cookies) {
        this.handler = thirdCookiesCallback;
        this.cookies = cookies;
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(RpcResponse rpcResponse) {
        // The reply reaches the bridge callback through the handler's callback field, so it
        // answers the same request that asked for the cookies.
        J result = new J();
        result.a("HY_SUCCESS");
        this.handler.callback.d(result);
    }

    @Override // android.os.AsyncTask
    public RpcResponse doInBackground(Object[] params) {
        Login.session.injectExternalCookies(this.cookies);
        return null;
    }
}

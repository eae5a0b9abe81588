/*
 * Handles the reply to the RPC that fetches third-party cookies for a bridge request. A usable
 * reply is a GetThirdCookiesResponseData with a non-empty cookie array; it starts a
 * CookieInjectTask through CoordinatorWrapper, and that task later answers the same callback with
 * success. Every other outcome goes to the service's failCallback.
 */
package login.bridge;

import a.a.a.o.u;

import com.ali.user.mobile.callback.RpcRequestCallbackWithCode;
import com.ali.user.mobile.coordinator.CoordinatorWrapper;
import com.ali.user.mobile.rpc.RpcResponse;
import com.taobao.login4android.biz.getAlipayCookies.mtop.GetThirdCookiesResponseData;
import com.taobao.login4android.jsbridge.JSBridgeService;

public class ThirdCookiesCallback implements RpcRequestCallbackWithCode {
    public final u callback;
    public final JSBridgeService service;

    public ThirdCookiesCallback(JSBridgeService service, u callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override // com.ali.user.mobile.callback.RpcRequestCallbackWithCode
    public void onError(String message, RpcResponse rpcResponse) {
        // A null response reports code "-1" instead of a response code.
        this.service.failCallback(this.callback, message, rpcResponse != null ? String.valueOf(rpcResponse.code) : "-1");
    }

    @Override // com.ali.user.mobile.callback.RpcRequestCallbackWithCode
    public void onSuccess(RpcResponse rpcResponse) {
        // A null response, a response of another type and an empty cookie array all produce the
        // same message "mtop response=null" with code "-1", so the caller cannot tell them apart.
        if (rpcResponse == null) {
            this.service.failCallback(this.callback, "mtop response=null", "-1");
        } else if (!(rpcResponse instanceof GetThirdCookiesResponseData)) {
            this.service.failCallback(this.callback, "mtop response=null", "-1");
        } else {
            String[] cookies = ((GetThirdCookiesResponseData) rpcResponse).returnValue;
            if (cookies == null || cookies.length <= 0) {
                this.service.failCallback(this.callback, "mtop response=null", "-1");
            } else {
                // The callback passes itself so the task can reach the bridge callback once the
                // cookies are in the session.
                new CoordinatorWrapper().execute(new CookieInjectTask(this, cookies));
            }
        }
    }

    @Override // com.ali.user.mobile.callback.RpcRequestCallbackWithCode
    public void onSystemError(String message, RpcResponse rpcResponse) {
        // System errors always report "-1" and ignore any code in the response.
        this.service.failCallback(this.callback, message, "-1");
    }
}

/*
 * Adapts a token-fetch result to the bridge callback: a failure goes to the service's failCallback
 * with the numeric code turned into a string, and a success puts the token under the key "token"
 * in a J before passing it to the callback's d method.
 */
package login.bridge;

import a.a.a.o.J;
import a.a.a.o.u;

import com.ali.user.mobile.model.NumAuthTokenCallback;
import com.taobao.login4android.jsbridge.JSBridgeService;

public class AuthTokenCallback implements NumAuthTokenCallback {
    public final u callback;
    public final JSBridgeService service;

    public AuthTokenCallback(JSBridgeService service, u callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override // com.ali.user.mobile.model.NumAuthTokenCallback
    public void onGetAuthTokenFail(int code, String message) {
        this.service.failCallback(this.callback, message, String.valueOf(code));
    }

    @Override // com.ali.user.mobile.model.NumAuthTokenCallback
    public void onGetAuthTokenSuccess(String token) {
        J result = new J();
        result.a("token", token);
        this.callback.d(result);
    }
}

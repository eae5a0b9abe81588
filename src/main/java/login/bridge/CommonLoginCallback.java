/*
 * Turns a login result that has no payload into bridge calls. A failure builds a J with "code" and
 * "msg" and hands it to the callback's b method, while a success calls d with no arguments,
 * without going through the service.
 */
package login.bridge;

import a.a.a.o.J;
import a.a.a.o.u;

import com.ali.user.mobile.model.CommonCallback;
import com.taobao.login4android.jsbridge.JSBridgeService;

public class CommonLoginCallback implements CommonCallback {
    public final u callback;
    public final JSBridgeService service;

    public CommonLoginCallback(JSBridgeService service, u callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override // com.ali.user.mobile.model.CommonCallback
    public void onFail(int code, String message) {
        J result = new J();
        result.a("code", Integer.valueOf(code));
        result.a("msg", message);
        this.callback.b(result);
    }

    @Override // com.ali.user.mobile.model.CommonCallback
    public void onSuccess() {
        this.callback.d();
    }
}

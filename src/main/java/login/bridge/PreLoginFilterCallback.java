/*
 * Bridges the pre-login filter's verdict. Success is handed to doWhenReceiveSuccess, the same
 * service call LoginActionReceiver makes for a login-success broadcast; failure passes a J holding
 * only the code to the callback's b method.
 */
package login.bridge;

import a.a.a.o.J;
import a.a.a.o.u;

import com.ali.user.mobile.filter.PreSdkLoginFilterCallback;
import com.taobao.login4android.jsbridge.JSBridgeService;

import java.util.Map;

public class PreLoginFilterCallback implements PreSdkLoginFilterCallback {
    public final u callback;
    public final JSBridgeService service;

    public PreLoginFilterCallback(JSBridgeService service, u callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override // com.ali.user.mobile.filter.PreSdkLoginFilterCallback
    public void onFail(int code, Map<String, String> map) {
        // With no callback a failure is dropped silently, and the filter's map is never forwarded.
        if (this.callback != null) {
            J result = new J();
            result.a("code", Integer.valueOf(code));
            this.callback.b(result);
        }
    }

    @Override // com.ali.user.mobile.filter.PreSdkLoginFilterCallback
    public void onSuccess() {
        this.service.doWhenReceiveSuccess(this.callback);
    }
}

/*
 * Relays a data-fetch result to the bridge: failures go through the service's failCallback with
 * the code as a string, and successes serialize the map to a JSON string with fastjson and pass it
 * to the callback's f method.
 */
package login.bridge;

import a.a.a.o.u;

import com.ali.user.mobile.callback.CommonDataCallback;
import com.alibaba.fastjson.JSON;
import com.taobao.login4android.jsbridge.JSBridgeService;

import java.util.Map;

public class JsonDataCallback implements CommonDataCallback {
    public final u callback;
    public final JSBridgeService service;

    public JsonDataCallback(JSBridgeService service, u callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override // com.ali.user.mobile.callback.CommonDataCallback
    public void onFail(int code, String message) {
        this.service.failCallback(this.callback, message, String.valueOf(code));
    }

    @Override // com.ali.user.mobile.callback.CommonDataCallback
    public void onSuccess(Map<String, String> map) {
        // A null map on success sends no reply at all, neither success nor failure.
        if (map != null) {
            this.callback.f(JSON.toJSONString(map));
        }
    }
}

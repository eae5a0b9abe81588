// Stand-in for the web SDK's "__windvane__" JS interface: a page calls
// __windvane__.nativeCall("Object.method", params, reqId, url) and gets the result through
// window.__windvane__.onSuccess/onFailure(reqId, result).
package android.taobao.windvane.jsbridge;

import a.a.a.G.g_2;
import a.a.a.o.JsCallDispatcher;
import android.webkit.JavascriptInterface;

public class WVBridgeEngine {
    public static final String VERSION = "1.0";
    protected final g_2 host;

    public WVBridgeEngine(g_2 host) {
        this.host = host;
    }

    @JavascriptInterface
    @com.uc.webview.export.JavascriptInterface
    public void nativeCall(String name, String param, String reqId, String url) {
        String object = name;
        String method = "";
        int dot = name == null ? -1 : name.indexOf('.');
        if (dot >= 0) {
            object = name.substring(0, dot);
            method = name.substring(dot + 1);
        }
        JsCallDispatcher.dispatch(host, object, method, param, reqId, url);
    }

    @JavascriptInterface
    @com.uc.webview.export.JavascriptInterface
    public String version() {
        return VERSION;
    }
}

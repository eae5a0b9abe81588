// Stand-in for the web SDK's call-back context (WVCallBackContext): one JS call's way back to
// the page. The app also names it web.container.core.jsbridge.BridgeCallback and
// web.bridge.core.callback.BridgeCallback; all point here.
package a.a.a.o;

import a.a.a.G.g_2;

public class u {
    private final g_2 host;
    private final String token;
    private final String objectName;
    private final String methodName;

    public u(g_2 host, String token, String objectName, String methodName) {
        this.host = host;
        this.token = token;
        this.objectName = objectName;
        this.methodName = methodName;
    }

    public g_2 getHost() {
        return host;
    }

    /** The web view the call came from. */
    public g_2 c() {
        return host;
    }

    public String getToken() {
        return token;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getMethodName() {
        return methodName;
    }

    /** Fires a native event into the calling page. */
    public void fireEvent(String event, String data) {
        a.a.a.x.a_2.a(host, event, data);
    }

    public void onSuccess(J result) {
        d(result);
    }

    public void onError(J result) {
        b(result);
    }

    /** Success with no data. */
    public void d() {
        d(new J(J.SUCCESS));
    }

    public void d(J result) {
        reply(true, (result != null ? result : new J(J.SUCCESS)).toJsonString(true));
    }

    /** Success with a ready JSON string. */
    public void f(String json) {
        reply(true, json == null ? "{}" : json);
    }

    public void b() {
        b(new J(J.FAILED));
    }

    public void b(J result) {
        reply(false, (result != null ? result : new J(J.FAILED)).toJsonString(false));
    }

    /** Error with a ready JSON string. */
    public void e(String json) {
        reply(false, json == null ? "{}" : json);
    }

    private void reply(boolean success, String json) {
        if (host == null || token == null) return;
        final String script = "javascript:window.__windvane__&&window.__windvane__."
                + (success ? "onSuccess" : "onFailure") + "&&window.__windvane__."
                + (success ? "onSuccess" : "onFailure") + "('" + token + "','" + quote(json) + "');";
        host._post(new Runnable() {
            @Override
            public void run() {
                host.evaluateJavascript(script);
            }
        });
    }

    /** Escapes a string for a single-quoted JS literal. */
    public static String quote(String s) {
        StringBuilder b = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            switch (ch) {
                case '\\': b.append("\\\\"); break;
                case '\'': b.append("\\'"); break;
                case '\n': b.append("\\n"); break;
                case '\r': b.append("\\r"); break;
                case '\u2028': b.append("\\u2028"); break;
                case '\u2029': b.append("\\u2029"); break;
                default: b.append(ch);
            }
        }
        return b.toString();
    }
}

// Stand-in for the web SDK's JS-call dispatch: resolves the name a page calls (aliases
// included), asks the API-call checkers, finds the page's plugin object and runs
// execute(action, params, callback) on the main thread. Failures answer the page.
package a.a.a.o;

import a.a.a.G.g_2;
import android.os.Handler;
import android.os.Looper;

public final class JsCallDispatcher {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private JsCallDispatcher() {
    }

    /** Runs the call "objectName.methodName" from the page in host; token identifies the reply. */
    public static void dispatch(final g_2 host, final String objectName, final String methodName,
                                final String params, final String token, final String url) {
        Runnable call = new Runnable() {
            @Override
            public void run() {
                call(host, objectName, methodName, params, token, url);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) call.run(); else MAIN.post(call);
    }

    static void call(g_2 host, String objectName, String methodName, String params, String token, String url) {
        u callback = new u(host, token, objectName, methodName);
        if (objectName == null || objectName.isEmpty() || methodName == null || methodName.isEmpty()) {
            callback.b(new J(J.PARAM_ERR));
            return;
        }
        String pageUrl = url != null ? url : (host == null ? null : host.getUrl());
        if (I.isGuarded(objectName) && !E.allows(pageUrl == null ? "" : pageUrl, objectName, methodName, params)) {
            callback.b(new J(J.NO_PERMISSION));
            return;
        }
        String[] target = I.resolve(objectName, methodName);
        Object plugin = host == null ? null : host.getJsObject(target[0]);
        if (!(plugin instanceof j)) {
            callback.b(new J(J.NO_HANDLER));
            return;
        }
        try {
            if (!((j) plugin).execute(target[1], params, callback)) callback.b(new J(J.NO_HANDLER));
        } catch (Throwable t) {
            t.printStackTrace();
            J ret = new J(J.FAILED);
            ret.put("message", String.valueOf(t.getMessage()));
            callback.b(ret);
        }
    }

    /**
     * The prompt bridge: "hybrid://<object>:<token>/<method>?<params>" sent with default value
     * "wv_hybrid:". Returns false for any other prompt.
     */
    public static boolean dispatchPrompt(g_2 host, String message, String defaultValue) {
        if (!"wv_hybrid:".equals(defaultValue) || message == null || !message.startsWith("hybrid://")) return false;
        try {
            int colon = message.indexOf(':', 9);
            String object = message.substring(9, colon);
            int slash = message.indexOf('/', colon);
            String token = message.substring(colon + 1, slash);
            int q = message.indexOf('?', slash);
            String method = q > 0 ? message.substring(slash + 1, q) : message.substring(slash + 1);
            String params = q > 0 ? java.net.URLDecoder.decode(message.substring(q + 1), "UTF-8") : null;
            dispatch(host, object, method, params, token, null);
        } catch (Exception e) {
            return false;
        }
        return true;
    }
}

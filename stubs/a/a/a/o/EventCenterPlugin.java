// Stand-in for the web SDK's built-in event-center plugin: a page's
// WVStandardEventCenter.postNotificationToNative({event, param}) becomes native event 3005.
package a.a.a.o;

import org.json.JSONObject;

public class EventCenterPlugin extends j {
    public static final String NAME = "WVStandardEventCenter";
    public static final int JS_EVENT = 3005;

    @Override
    public boolean execute(String action, String params, u callback) {
        if (!"postNotificationToNative".equals(action)) return false;
        String event;
        try {
            JSONObject obj = new JSONObject(params == null ? "" : params);
            event = obj.optString("event");
            if (event.isEmpty()) throw new IllegalArgumentException("no event");
            JSONObject out = new JSONObject();
            out.put("event", event);
            Object param = obj.opt("param");
            out.put("param", param == null ? "" : String.valueOf(param));
            a.a.a.w.d_2.a().a(JS_EVENT, new a.a.a.w.a_2(mWebView, mWebView == null ? null : mWebView.getUrl()), out.toString());
        } catch (Exception e) {
            if (callback != null) callback.b(new J(J.PARAM_ERR));
            return true;
        }
        if (callback != null) callback.d();
        return true;
    }
}

// Stand-in for the web SDK's call result (WVResult): a return code plus data fields, sent back
// to the page as one JSON object. The app also names it web.container.core.jsbridge.WvResult.
package a.a.a.o;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

public class J {
    public static final String SUCCESS = "HY_SUCCESS";
    public static final String FAILED = "HY_FAILED";
    public static final String PARAM_ERR = "HY_PARAM_ERR";
    public static final String NO_HANDLER = "HY_NO_HANDLER";
    public static final String NO_PERMISSION = "HY_NO_PERMISSION";

    /** Parameter-error result. */
    public static final J c = new J(PARAM_ERR);

    private String ret;
    private final JSONObject data = new JSONObject();

    public J() {
    }

    public J(String ret) {
        this.ret = ret;
    }

    public void put(String key, Object value) {
        try {
            data.put(key, JSONObject.wrap(value));
        } catch (JSONException ignored) {
        }
    }

    public void a(String key, Object value) {
        put(key, value);
    }

    /** Sets the return code. */
    public void a(String ret) {
        this.ret = ret;
    }

    /** Copies every entry of a map into the data fields. */
    public void a(Map<?, ?> map) {
        if (map == null) return;
        for (Map.Entry<?, ?> e : map.entrySet()) put(String.valueOf(e.getKey()), e.getValue());
    }

    public void a(JSONObject json) {
        if (json == null) return;
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String k = it.next();
            put(k, json.opt(k));
        }
    }

    public void setRetCode(String ret) {
        this.ret = ret;
    }

    public String getRetCode() {
        return ret;
    }

    /** The result as the page receives it; a success without a code reads HY_SUCCESS. */
    public String toJsonString(boolean success) {
        JSONObject out = new JSONObject();
        try {
            for (Iterator<String> it = data.keys(); it.hasNext(); ) {
                String k = it.next();
                out.put(k, data.opt(k));
            }
            out.put("ret", ret != null ? ret : (success ? SUCCESS : FAILED));
        } catch (JSONException ignored) {
        }
        return out.toString();
    }

    @Override
    public String toString() {
        return toJsonString(SUCCESS.equals(ret));
    }
}

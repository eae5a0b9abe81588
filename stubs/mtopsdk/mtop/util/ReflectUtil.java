// Stand-in for the mtop SDK (mtopsdk, not served by any registry): request-data helpers.
package mtopsdk.mtop.util;

import org.json.JSONObject;

import java.util.Map;

public class ReflectUtil {
    /** The map as the JSON object text mtop sends as request data. */
    public static String convertMapToDataStr(Map<?, ?> map) {
        JSONObject json = new JSONObject();
        if (map != null) {
            for (Map.Entry<?, ?> e : map.entrySet()) {
                if (e.getKey() == null || e.getValue() == null) continue;
                try {
                    json.put(String.valueOf(e.getKey()), e.getValue());
                } catch (Exception ignore) {
                }
            }
        }
        return json.toString();
    }
}

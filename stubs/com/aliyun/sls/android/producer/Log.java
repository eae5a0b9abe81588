// Stand-in for the Aliyun SLS Android producer SDK (not served): one log record of key/value contents.
package com.aliyun.sls.android.producer;

import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;

public class Log {
    private final Map<String, String> content = new LinkedHashMap<>();

    public void putContent(String key, String value) {
        if (key != null) content.put(key, value == null ? "" : value);
    }

    public Map<String, String> getContent() { return content; }

    String toJson() { return new JSONObject(content).toString(); }
}

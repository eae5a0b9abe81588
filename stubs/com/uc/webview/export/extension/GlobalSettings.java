// Stand-in for the UC WebView SDK's global switches: kept for whoever reads them.
package com.uc.webview.export.extension;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GlobalSettings {
    private static final Map<String, Boolean> values = new ConcurrentHashMap<>();

    public static void set(String key, boolean value) {
        values.put(key, value);
    }

    public static boolean getBoolValue(String key) {
        Boolean v = values.get(key);
        return v != null && v;
    }
}

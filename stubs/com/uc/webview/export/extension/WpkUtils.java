// Stand-in for the UC WebView SDK's crash-report fields; they are kept, nothing reports here.
package com.uc.webview.export.extension;

import java.util.HashMap;
import java.util.Map;

public class WpkUtils {
    private static volatile Map<String, String> fields = new HashMap<>();

    public static void setWpkCommonCustomFields(Map<String, String> custom) {
        fields = custom == null ? new HashMap<String, String>() : new HashMap<>(custom);
    }

    public static Map<String, String> getWpkCommonCustomFields() {
        return fields;
    }
}

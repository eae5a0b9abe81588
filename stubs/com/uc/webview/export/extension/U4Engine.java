// Stand-in for the UC WebView SDK's engine log switch.
package com.uc.webview.export.extension;

public class U4Engine {
    private static volatile boolean logEnabled;

    public static void enableLog(boolean enable, boolean verbose) {
        logEnabled = enable;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }
}

// Stand-in for the ACCS SDK's logger (com.taobao.accs.utl.ALog), which no registry serves.
// Writes to android.util.Log; key/value pairs are appended to the message.
package com.taobao.accs.utl;

import android.util.Log;

public class ALog {
    private static volatile boolean useTlog;

    public static void setUseTlog(boolean use) {
        useTlog = use;
    }

    public static boolean isUseTlog() {
        return useTlog;
    }

    public static void i(String tag, String msg, Object... kv) {
        Log.i(tag, format(msg, kv));
    }

    public static void d(String tag, String msg, Object... kv) {
        Log.d(tag, format(msg, kv));
    }

    public static void e(String tag, String msg, Object... kv) {
        Log.e(tag, format(msg, kv));
    }

    public static void e(String tag, String msg, Throwable tr, Object... kv) {
        Log.e(tag, format(msg, kv), tr);
    }

    private static String format(String msg, Object... kv) {
        StringBuilder sb = new StringBuilder(String.valueOf(msg));
        if (kv != null) {
            for (int i = 0; i < kv.length; i += 2) {
                sb.append(' ').append(kv[i]);
                if (i + 1 < kv.length) sb.append('=').append(kv[i + 1]);
            }
        }
        return sb.toString();
    }
}

package mtop.rpc;

import android.util.Log;

/**
 * Log of the mtop service layer.
 */
public final class ApiLogger {
    private static final String TAG = "ApiCenter";

    private ApiLogger() {
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}

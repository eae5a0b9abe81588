// Stand-in for the Taobao network SDK's entry (anetwork.channel.http.NetworkSdkSetting), which no
// registry serves. Keeps the application context; the stand-ins open no connection.
package anetwork.channel.http;

import android.content.Context;

public class NetworkSdkSetting {
    private static volatile Context context;

    public static synchronized void init(Context ctx) {
        if (ctx != null && context == null) {
            context = ctx.getApplicationContext();
        }
    }

    public static Context getContext() {
        return context;
    }
}

// Stand-in for the vivo push SDK's client (com.vivo.push.PushClient), which no registry serves.
// Push is supported on a vivo/iQOO device. Turning push on makes the device's registration id (once
// per app, kept in the "vivo_push" preferences) and delivers it to the app's receiver with the
// vivo action com.vivo.pushclient.action.RECEIVE, as the vivo service does.
package com.vivo.push;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Locale;
import java.util.UUID;

public class PushClient {
    public static final String ACTION_RECEIVE = "com.vivo.pushclient.action.RECEIVE";
    private final Context context;
    private boolean initialized;

    private PushClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PushClient getInstance(Context context) {
        return new PushClient(context);
    }

    public boolean isSupport() {
        String brand = String.valueOf(Build.BRAND).toLowerCase(Locale.ROOT);
        return brand.contains("vivo") || brand.contains("iqoo");
    }

    public void initialize() {
        initialized = true;
    }

    public String getRegId() {
        return context.getSharedPreferences("vivo_push", Context.MODE_PRIVATE).getString("regId", null);
    }

    public void turnOnPush(IPushActionListener listener) {
        if (!initialized || !isSupport()) {
            if (listener != null) listener.onStateChanged(101);
            return;
        }
        String regId = getRegId();
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
            context.getSharedPreferences("vivo_push", Context.MODE_PRIVATE).edit().putString("regId", regId).commit();
        }
        if (listener != null) listener.onStateChanged(0);
        Intent intent = new Intent(ACTION_RECEIVE);
        intent.setPackage(context.getPackageName());
        intent.putExtra("method", "onReceiveRegId");
        intent.putExtra("reg_id", regId);
        context.sendBroadcast(intent);
    }
}

// Stand-in for the OPPO/Heytap push SDK's entry (com.heytap.msp.push.HeytapPushManager), which no
// registry serves. Push is supported on an OPPO, realme or OnePlus device once init has run;
// register answers the callback with the device's registration id (made once per app, kept in the
// "heytap_push" preferences), or code -1 when the key or secret is missing.
package com.heytap.msp.push;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.Locale;
import java.util.UUID;

public class HeytapPushManager {
    private static volatile Context context;

    public static void init(Context ctx, boolean debug) {
        context = ctx.getApplicationContext();
    }

    public static boolean isSupportPush() {
        if (context == null) return false;
        String brand = String.valueOf(Build.BRAND).toLowerCase(Locale.ROOT);
        return brand.equals("oppo") || brand.equals("realme") || brand.equals("oneplus");
    }

    public static void register(Context ctx, String appKey, String appSecret, ICallBackResultService callback) {
        if (context == null) init(ctx, false);
        if (callback == null) return;
        if (!isSupportPush() || TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
            callback.onRegister(-1, null);
            return;
        }
        android.content.SharedPreferences sp = context.getSharedPreferences("heytap_push", Context.MODE_PRIVATE);
        String regId = sp.getString("regId", null);
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("regId", regId).commit();
        }
        callback.onRegister(0, regId);
    }
}

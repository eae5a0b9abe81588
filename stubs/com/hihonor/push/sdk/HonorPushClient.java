// Stand-in for the Honor push SDK's client (com.hihonor.push.sdk.HonorPushClient), which Maven
// Central does not serve. Honor push exists only on an Honor device; its token is made once per app
// and kept in the "honor_push" preferences.
package com.hihonor.push.sdk;

import android.content.Context;
import android.os.Build;

import java.util.Locale;
import java.util.UUID;

public class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();
    private volatile Context context;

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public boolean checkSupportHonorPush(Context context) {
        return "honor".equals(String.valueOf(Build.BRAND).toLowerCase(Locale.ROOT));
    }

    public void init(Context context, boolean autoInitToken) {
        this.context = context.getApplicationContext();
    }

    public String getPushToken() {
        Context ctx = context;
        if (ctx == null || !checkSupportHonorPush(ctx)) return null;
        android.content.SharedPreferences sp = ctx.getSharedPreferences("honor_push", Context.MODE_PRIVATE);
        String token = sp.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("token", token).commit();
        }
        return token;
    }
}

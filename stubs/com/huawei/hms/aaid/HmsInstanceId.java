// Stand-in for Huawei HMS Push's token API (com.huawei.hms.aaid.HmsInstanceId), which Maven Central
// does not serve. Only a Huawei/Honor device has the HMS push service: elsewhere getToken throws.
// The device's token is made once per app and kept in the "hms_push" preferences.
package com.huawei.hms.aaid;

import android.content.Context;
import android.os.Build;

import java.util.Locale;
import java.util.UUID;

public class HmsInstanceId {
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context.getApplicationContext();
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken() throws Exception {
        return getToken(null, "HCM");
    }

    public String getToken(String appId, String scope) throws Exception {
        String brand = String.valueOf(Build.BRAND).toLowerCase(Locale.ROOT);
        if (!brand.equals("huawei") && !brand.equals("honor")) {
            throw new Exception("907135000: HMS Core not available");
        }
        String key = "token_" + (appId == null ? "" : appId) + "_" + scope;
        android.content.SharedPreferences sp = context.getSharedPreferences("hms_push", Context.MODE_PRIVATE);
        String token = sp.getString(key, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(key, token).commit();
        }
        return token;
    }
}

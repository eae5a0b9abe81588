// Stand-in for the agoo push SDK's report manager (org.android.agoo.control.NotifManager), which no
// registry serves. A reported vendor token is kept per type in the "Agoo_AppStore" preferences
// (key "third_token_<type>"); nothing is sent anywhere.
package org.android.agoo.control;

import android.content.Context;
import android.text.TextUtils;

import com.taobao.accs.utl.ALog;

public class NotifManager {
    private Context context;

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void reportThirdPushToken(String token, String type) {
        if (context == null || TextUtils.isEmpty(token) || TextUtils.isEmpty(type)) return;
        ALog.i("NotifManager", "reportThirdPushToken", "type", type, "token", token);
        context.getSharedPreferences("Agoo_AppStore", Context.MODE_PRIVATE).edit()
                .putString("third_token_" + type, token).commit();
    }

    public static String getReportedToken(Context context, String type) {
        return context.getApplicationContext().getSharedPreferences("Agoo_AppStore", Context.MODE_PRIVATE)
                .getString("third_token_" + type, null);
    }
}

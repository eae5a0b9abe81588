// Stand-in for the agoo push SDK's entry (com.taobao.agoo.TaobaoRegister), which no registry serves.
// Registration needs the ACCS client of the given tag and an app key; it gives the device a token
// (kept in the "Agoo_AppStore" preferences) and answers the callback. Alias, click and dismiss
// reports are kept locally; nothing is sent anywhere.
package com.taobao.agoo;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.taobao.accs.ACCSClient;
import com.taobao.accs.AccsException;
import com.taobao.accs.utl.ALog;

import java.util.UUID;

public class TaobaoRegister {
    private static final String TAG = "TaobaoRegister";
    public static final String SP_NAME = "Agoo_AppStore";

    private static volatile int env;
    private static volatile String accsConfigTag = "default";
    private static volatile String agooMsgReceiveService;

    public static void setEnv(Context context, int environment) {
        env = environment;
    }

    public static int getEnv() {
        return env;
    }

    public static void setAccsConfigTag(Context context, String tag) {
        accsConfigTag = tag;
    }

    public static void setAgooMsgReceiveService(String className) {
        agooMsgReceiveService = className;
    }

    public static String getAgooMsgReceiveService() {
        return agooMsgReceiveService;
    }

    private static SharedPreferences store(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized void register(Context context, String tag, String appKey, String appSecret,
                                             String ttid, IRegister callback) throws AccsException {
        if (context == null || TextUtils.isEmpty(appKey)) {
            throw new AccsException("register params null");
        }
        try {
            ACCSClient.getAccsClient(tag == null ? accsConfigTag : tag);
        } catch (AccsException e) {
            if (callback != null) callback.onFailure("504.1", e.getMessage());
            return;
        }
        SharedPreferences sp = store(context);
        String token = sp.getString("deviceId", null);
        if (TextUtils.isEmpty(token)) {
            token = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("deviceId", token).putString("app_key", appKey).commit();
        }
        ALog.i(TAG, "register", "deviceId", token, "ttid", ttid);
        if (callback != null) callback.onSuccess(token);
    }

    public static String getDeviceToken(Context context) {
        return store(context).getString("deviceId", null);
    }

    public static void setAlias(Context context, String alias, ICallback callback) {
        if (TextUtils.isEmpty(getDeviceToken(context))) {
            if (callback != null) callback.onFailure("504.1", "not registered");
            return;
        }
        if (TextUtils.isEmpty(alias)) {
            if (callback != null) callback.onFailure("504.2", "alias null");
            return;
        }
        store(context).edit().putString("alias", alias).commit();
        if (callback != null) callback.onSuccess();
    }

    public static void removeAlias(Context context, ICallback callback) {
        if (TextUtils.isEmpty(getDeviceToken(context))) {
            if (callback != null) callback.onFailure("504.1", "not registered");
            return;
        }
        store(context).edit().remove("alias").commit();
        if (callback != null) callback.onSuccess();
    }

    public static String getAlias(Context context) {
        return store(context).getString("alias", null);
    }

    public static void clickMessage(Context context, String msgId, String extData) {
        ALog.i(TAG, "clickMessage", "msgId", msgId, "extData", extData);
        if (context != null && msgId != null) {
            store(context).edit().putString("last_clicked", msgId).apply();
        }
    }

    public static void dismissMessage(Context context, String msgId, String extData) {
        ALog.i(TAG, "dismissMessage", "msgId", msgId, "extData", extData);
        if (context != null && msgId != null) {
            store(context).edit().putString("last_dismissed", msgId).apply();
        }
    }
}

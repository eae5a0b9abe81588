// Stand-in for the havana login SDK's (login4android) SessionManager: keeps the signed-in user id,
// phone and token in the app's SharedPreferences.
package com.taobao.login4android.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SessionManager {
    private static SessionManager instance;
    private final SharedPreferences prefs;

    private SessionManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("login4android_session", Context.MODE_PRIVATE);
    }

    public static synchronized SessionManager getInstance(Context context) {
        if (instance == null) {
            instance = new SessionManager(context);
        }
        return instance;
    }

    public String getUserId() {
        return prefs.getString("userId", null);
    }

    public String getLoginPhone() {
        return prefs.getString("loginPhone", null);
    }

    public String getLoginToken() {
        return prefs.getString("loginToken", null);
    }

    public boolean checkSessionValid() {
        return !TextUtils.isEmpty(getUserId());
    }

    public void saveSession(String userId, String phone, String token) {
        prefs.edit().putString("userId", userId).putString("loginPhone", phone).putString("loginToken", token).apply();
    }

    public void clearSession() {
        prefs.edit().clear().apply();
    }
}

// Stand-in for the Ali member (UCC) SDK's UccService: account binding between the app and a site.
// A bind or trust login asks the app's UccDataProvider for the user token and records the site as
// bound to that token; without a provider or token it fails. Logout drops the binding.
package com.ali.user.open.ucc;

import android.app.Activity;
import android.content.Context;

import com.ali.user.open.core.callback.MemberCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UccService {
    public static final int NO_PROVIDER = 1001;
    private final Map<String, String> bindings = new ConcurrentHashMap<>();
    private UccDataProvider provider;

    public void setUccDataProvider(UccDataProvider provider) {
        this.provider = provider;
    }

    public void bind(Activity activity, String site, UccCallback callback) {
        withToken(site, callback);
    }

    public void trustLogin(Activity activity, String site, UccCallback callback) {
        withToken(site, callback);
    }

    public void logout(Context context, String site) {
        bindings.remove(site);
    }

    public boolean isBound(String site) {
        return bindings.containsKey(site);
    }

    private void withToken(String site, UccCallback callback) {
        if (provider == null) {
            callback.onFail(site, NO_PROVIDER, "no user token provider");
            return;
        }
        provider.getUserToken(site, new MemberCallback<String>() {
            @Override
            public void onSuccess(String token) {
                bindings.put(site, token);
                Map<Object, Object> result = new HashMap<>();
                result.put("token", token);
                callback.onSuccess(site, result);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFail(site, code, msg);
            }
        });
    }
}

// Stand-in for the Ali member (UCC) SDK's entry point: init makes its UccService available and
// reports success; before init no service is available.
package com.ali.user.open.core;

import android.content.Context;

import com.ali.user.open.core.callback.InitResultCallback;
import com.ali.user.open.core.config.Environment;
import com.ali.user.open.ucc.UccService;

import java.util.concurrent.ConcurrentHashMap;

public class AliMemberSDK {
    private static final ConcurrentHashMap<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();
    private static Environment environment = Environment.ONLINE;

    public static void setEnvironment(Environment env) {
        environment = env;
    }

    public static Environment getEnvironment() {
        return environment;
    }

    public static void init(Context context, String appKey, InitResultCallback callback) {
        SERVICES.putIfAbsent(UccService.class, new UccService());
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        return (T) SERVICES.get(clazz);
    }
}

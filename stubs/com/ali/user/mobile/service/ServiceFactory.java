// Stand-in for the aliuser login SDK's ServiceFactory. Services are registered by whoever provides
// them; the carrier number-auth service has no provider on a device without a carrier SDK, so it
// is absent (null).
package com.ali.user.mobile.service;

import java.util.concurrent.ConcurrentHashMap;

public class ServiceFactory {
    private static final ConcurrentHashMap<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    public static <T> void registerService(Class<T> clazz, T service) {
        SERVICES.put(clazz, service);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        return (T) SERVICES.get(clazz);
    }
}

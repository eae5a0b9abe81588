/*
 * Maps names to ServiceProvider instances with a fallback: register stores its provider under one
 * fixed key, and get returns the entry for a name or else that default.
 */
package app.common.proxy;

import java.util.HashMap;

public class ProxyRegistry {
    public static HashMap<String, ServiceProvider> proxies = new HashMap<>();

    public static synchronized void register(ServiceProvider baseProxy) {
        // Each call replaces the previous default.
        proxies.put("common_base_proxy", baseProxy);
    }

    public static ServiceProvider getDefault() {
        return proxies.get("common_base_proxy");
    }

    /**
     * @param name 按名字取
     */
    public static ServiceProvider get(String name) {
        ServiceProvider bootBooster = proxies.get(name);
        // Unknown names fall back to the default; with nothing registered the result is null.
        if (bootBooster == null) {

            bootBooster = getDefault();
        }
        return bootBooster;
    }
}

// Stand-in for the web SDK's configuration manager: config handlers by block name.
package android.taobao.windvane.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WVConfigManager {
    private static final WVConfigManager INSTANCE = new WVConfigManager();
    private final Map<String, WVConfigHandler> handlers = new ConcurrentHashMap<>();

    public static WVConfigManager a() {
        return INSTANCE;
    }

    public void a(String name, WVConfigHandler handler) {
        if (name != null && handler != null) handlers.put(name, handler);
    }

    public WVConfigHandler get(String name) {
        return name == null ? null : handlers.get(name);
    }

    /** Hands new text of a config block to its handler. */
    public void update(String name, String config) {
        WVConfigHandler h = get(name);
        if (h != null) h.setConfig(config);
    }
}

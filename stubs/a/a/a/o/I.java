// Stand-in for the web SDK's plugin manager (WVPluginManager): plugins by name, method aliases,
// and the per-page plugin objects.
package a.a.a.o;

import a.a.a.G.g_2;
import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class I {
    /** Name → plugin class. Read by reflection (app.resource.WvPluginScanner). */
    private static final ConcurrentHashMap<String, Class<? extends j>> plugins = new ConcurrentHashMap<>();
    /** "alias.method" → {object, method}. */
    private static final Map<String, String[]> aliases = new ConcurrentHashMap<>();
    /** The open-API names: those given method aliases, which the API checkers guard (see E). */
    private static final Set<String> guarded = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

    static {
        plugins.put(EventCenterPlugin.NAME, EventCenterPlugin.class);
    }

    public static void a(String name, Class<? extends j> cls) {
        if (name == null || cls == null) return;
        plugins.put(name, cls);
    }

    public static void a(String alias, String aliasMethod, String objectName, String methodName) {
        aliases.put(alias + "." + aliasMethod, new String[]{objectName, methodName});
        guarded.add(alias);
    }

    public static Class<? extends j> getPluginClass(String name) {
        return name == null ? null : plugins.get(name);
    }

    /** {object, method} the call really goes to. */
    public static String[] resolve(String objectName, String methodName) {
        String[] target = aliases.get(objectName + "." + methodName);
        return target != null ? target : new String[]{objectName, methodName};
    }

    public static boolean isGuarded(String objectName) {
        return guarded.contains(objectName);
    }

    /** Creates and initialises the plugin registered under name, or null. */
    public static j createPlugin(String name, Context context, g_2 host) {
        Class<? extends j> cls = getPluginClass(name);
        if (cls == null) return null;
        try {
            j plugin = cls.newInstance();
            plugin.initialize(context, new a.a.a.h.h.a_2(name), host, null, name);
            return plugin;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

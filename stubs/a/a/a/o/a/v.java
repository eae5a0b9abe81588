// Stand-in for the web SDK's registry of built-in service classes.
package a.a.a.o.a;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class v {
    private static final Set<Class<?>> registered = new CopyOnWriteArraySet<>();

    public static void a(Class<?> cls) {
        if (cls != null) registered.add(cls);
    }

    public static boolean isRegistered(Class<?> cls) {
        return registered.contains(cls);
    }
}

// Stand-in for the web SDK's registry of embedded-view types (see a.a.a.e.a_2).
package a.a.a.e;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class f {
    private static final Map<String, Info> types = new ConcurrentHashMap<>();

    public static void a(String name, Class<? extends a_2> cls, boolean single) {
        if (name != null && cls != null) types.put(name, new Info(cls.getName(), cls.getClassLoader(), single));
    }

    /** The registration for that type name, or null. */
    public static Info a(String name) {
        return name == null ? null : types.get(name);
    }

    public static class Info {
        private final String className;
        private final ClassLoader loader;
        public final boolean single;

        Info(String className, ClassLoader loader, boolean single) {
            this.className = className;
            this.loader = loader;
            this.single = single;
        }

        public ClassLoader a() {
            return loader;
        }

        public String b() {
            return className;
        }
    }
}

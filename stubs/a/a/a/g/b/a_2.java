// Stand-in for the web SDK's engine adapters: implementations by interface.
package a.a.a.g.b;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    private static volatile Map<Class<?>, Object> adapters = new HashMap<>();

    public static Builder b() {
        return new Builder();
    }

    public static void a(Map<Class<?>, Object> built) {
        adapters = built == null ? new HashMap<Class<?>, Object>() : built;
    }

    public static <T> T get(Class<T> type) {
        return type.cast(adapters.get(type));
    }

    public static class Builder {
        private final Map<Class<?>, Object> map = new HashMap<>();

        public <T> Builder a(Class<T> type, T impl) {
            map.put(type, impl);
            return this;
        }

        public Map<Class<?>, Object> a() {
            return new HashMap<>(map);
        }
    }
}

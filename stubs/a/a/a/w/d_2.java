// Stand-in for the web SDK's native event service: listeners get every event id posted.
package a.a.a.w;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class d_2 {
    private static final d_2 INSTANCE = new d_2();
    private final List<b> listeners = new CopyOnWriteArrayList<>();

    public static d_2 a() {
        return INSTANCE;
    }

    public void a(b listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void b(b listener) {
        listeners.remove(listener);
    }

    /** Posts an event to every listener; the first non-null result is returned. */
    public c_2 a(int id, a_2 context, Object... params) {
        c_2 first = null;
        for (b l : listeners) {
            c_2 r = l.a(id, context, params);
            if (first == null) first = r;
        }
        return first;
    }
}

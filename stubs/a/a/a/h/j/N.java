// Stand-in for the web SDK's registry of web-view set-up hooks (see a.a.a.G.b).
package a.a.a.h.j;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class N {
    private static final N INSTANCE = new N();
    private final List<a.a.a.G.b> hooks = new CopyOnWriteArrayList<>();

    public static N a() {
        return INSTANCE;
    }

    public void a(a.a.a.G.b hook) {
        if (hook != null) hooks.add(hook);
    }

    /** Runs every hook; the web views call this when created. */
    public void b() {
        for (a.a.a.G.b hook : hooks) hook.a();
    }
}

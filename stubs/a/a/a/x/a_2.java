// Stand-in for the web SDK's native-to-JS event poster: fires an event in every live page, or
// in one page.
package a.a.a.x;

import a.a.a.G.g_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class a_2 {
    private static final Set<g_2> live = Collections.newSetFromMap(new WeakHashMap<g_2, Boolean>());

    /** Called by the web views when they are created and destroyed. */
    public static synchronized void attach(g_2 host) {
        live.add(host);
    }

    public static synchronized void detach(g_2 host) {
        live.remove(host);
    }

    public static synchronized List<g_2> liveHosts() {
        return new ArrayList<>(live);
    }

    public static void a(String event, String data) {
        for (g_2 host : liveHosts()) a(host, event, data);
    }

    public static void a(final g_2 host, final String event, final String data) {
        if (host == null || event == null) return;
        host._post(new Runnable() {
            @Override
            public void run() {
                host.fireEvent(event, data);
            }
        });
    }
}

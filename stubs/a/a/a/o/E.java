// Stand-in for the web SDK's registry of API-call checkers. A checker guards the plugin names
// first registered after it (I.a): those are the open APIs for outside pages; plugins registered
// before any checker are the app's own and are not checked.
package a.a.a.o;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class E {
    private static final List<x> checkers = new CopyOnWriteArrayList<>();

    public static void a(x checker) {
        if (checker != null && !checkers.contains(checker)) checkers.add(checker);
    }

    public static boolean hasCheckers() {
        return !checkers.isEmpty();
    }

    /** True when every checker allows the call. */
    public static boolean allows(String url, String objectName, String methodName, String params) {
        for (x c : checkers) {
            if (!c.a(url, objectName, methodName, params)) return false;
        }
        return true;
    }
}

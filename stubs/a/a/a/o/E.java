// Stand-in for the web SDK's registry of API-call checkers. The checkers guard the open APIs for
// outside pages, the names given method aliases (I.a); the app's own plugins are not checked.
package a.a.a.o;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class E {
    private static final List<x> checkers = new CopyOnWriteArrayList<>();

    public static void a(x checker) {
        if (checker != null && !checkers.contains(checker)) checkers.add(checker);
    }

    /** True when every checker allows the call. */
    public static boolean allows(String url, String objectName, String methodName, String params) {
        for (x c : checkers) {
            if (!c.a(url, objectName, methodName, params)) return false;
        }
        return true;
    }
}

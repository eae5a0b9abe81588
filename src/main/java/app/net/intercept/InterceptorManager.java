/*
 * Keeps a process-wide, ordered list of interceptors. Registration skips ones already present, and
 * callers read the list by index and count.
 */
package app.net.intercept;

import core.net.util.Logger;

import java.util.concurrent.CopyOnWriteArrayList;

public class InterceptorManager {
    /**
     * Copy-on-write, so reads need no lock while another thread adds.
     */
    public static final CopyOnWriteArrayList<Interceptor> interceptors = new CopyOnWriteArrayList<Interceptor>();

    public static void addInterceptor(Interceptor interceptor) {

        if (!interceptors.contains(interceptor)) {
            interceptors.add(interceptor);
            Logger.log("anet.InterceptorManager", "[addInterceptor]", null, "interceptors", interceptors.toString());
        }

    }

    public static Interceptor getInterceptor(int index) {
        return interceptors.get(index);
    }

    public static int getCount() {
        return interceptors.size();
    }
}

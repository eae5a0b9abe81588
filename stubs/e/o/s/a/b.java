// Stand-in for the update SDK's activity tracker (obfuscated e.o.s.a.b): follows activity
// lifecycles and answers the activity that is currently resumed.
package e.o.s.a;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.WeakReference;

import app.common.EmptyActivityLifecycleCallbacks;

public class b extends EmptyActivityLifecycleCallbacks {
    private static final b INSTANCE = new b();
    private WeakReference<Activity> top = new WeakReference<>(null);
    private Application registered;

    public static b a() {
        return INSTANCE;
    }

    /** The resumed activity, or null when none is resumed or it is gone. */
    public Activity b() {
        return top.get();
    }

    public synchronized void register(Application app) {
        if (registered != app) {
            app.registerActivityLifecycleCallbacks(this);
            registered = app;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        top = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (top.get() == activity) {
            top = new WeakReference<>(null);
        }
    }
}

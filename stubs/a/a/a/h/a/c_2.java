// Stand-in for the web SDK's core context holder.
package a.a.a.h.a;

import android.content.Context;

public class c_2 {
    private static final c_2 INSTANCE = new c_2();
    private volatile Context context;
    private volatile boolean started;

    public static c_2 a() {
        return INSTANCE;
    }

    public void a(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    /** Marks the core started. */
    public void c() {
        started = true;
    }

    public Context b() {
        return context;
    }

    public boolean isStarted() {
        return started;
    }
}

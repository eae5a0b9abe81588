// Stand-in for the update SDK's application holder (obfuscated e.o.s.g.h): keeps the Application
// the SDK was started with.
package e.o.s.g;

import android.app.Application;

public class h_2 {
    private static Application application;

    public static Application a() {
        return application;
    }

    /** Called by e.o.s.l.a_2.b at start. */
    public static void attach(Application app) {
        application = app;
    }
}

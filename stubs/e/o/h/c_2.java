// Stand-in for the web SDK's start-up of the offline-package service: marks it started.
package e.o.h;

public class c_2 {
    private static volatile boolean started;

    public static void a() {
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }
}

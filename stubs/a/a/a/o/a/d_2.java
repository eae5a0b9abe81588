// Stand-in for the web SDK's start-up of the built-in API plugins: marks it started.
package a.a.a.o.a;

public class d_2 {
    private static volatile boolean started;

    public static void a() {
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }
}

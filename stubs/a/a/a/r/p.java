// Stand-in for the web SDK's start-up of the package-app service: marks it started.
package a.a.a.r;

public class p {
    private static volatile boolean started;

    public static void a() {
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }
}

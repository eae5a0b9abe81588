package app.scan.engine;

/**
 * Counts the live scanners (the scan screen and camera views), paired calls around their lifetime.
 */
public final class ScanEngineLifecycle {
    private static int liveScanners = 0;

    private ScanEngineLifecycle() {
    }

    public static synchronized void onCreate() {
        liveScanners++;
    }

    public static synchronized void onDestroy() {
        liveScanners = Math.max(0, liveScanners - 1);
    }

    public static void onViewCreated() {
        onCreate();
    }

    public static void onViewDestroyed() {
        onDestroy();
    }
}

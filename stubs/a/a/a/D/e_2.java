// Stand-in for the web SDK's start-up timing mark.
package a.a.a.D;

import android.os.SystemClock;

public class e_2 {
    private static volatile long startedAt;

    public static void d() {
        if (startedAt == 0) startedAt = SystemClock.elapsedRealtime();
    }

    public static long startedAt() {
        return startedAt;
    }
}

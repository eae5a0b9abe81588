// Stand-in for the platform runtime's app context singleton. handleClick reports a user click to
// the runtime (its interaction clock); here it records when the last click came.
package common.platform.service.runtime;

import android.os.SystemClock;

public class AppContext {
    private static final AppContext INSTANCE = new AppContext();
    private volatile long lastClickAt;

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public void handleClick(boolean fromJs, boolean longClick) {
        lastClickAt = SystemClock.elapsedRealtime();
    }

    public long getLastClickAt() {
        return lastClickAt;
    }
}

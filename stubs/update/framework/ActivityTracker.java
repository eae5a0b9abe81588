// Stand-in for the update SDK's context holder; set when the SDK starts (e.o.s.f_2).
package update.framework;

import android.app.Application;
import android.content.Context;

public class ActivityTracker {
    public static Context context;

    public static Application getApplication() {
        return (Application) context.getApplicationContext();
    }
}

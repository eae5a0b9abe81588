// Stand-in for the update SDK's application-context holder; set when the SDK starts (e.o.s.f_2).
package update;

import android.content.Context;

public class AppContext {
    public static Context context;
}

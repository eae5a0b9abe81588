// Stand-in for the web SDK's monitor start-up with the app context.
package a.a.a.y;

import android.content.Context;

public class b {
    private static volatile Context context;

    public static void a(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }

    public static Context context() {
        return context;
    }
}

// Stand-in for the offline-cache SDK's set-up: environment, context, app key and version.
package e.o.u;

import android.content.Context;
import com.taobao.zcache.Environment;

public class o {
    private static volatile Environment env = Environment.Release;
    private static volatile Context context;
    private static volatile String appKey;
    private static volatile String version;

    public static void a(Environment e) {
        env = e;
    }

    public static void a(Context ctx, String key, String ver) {
        context = ctx == null ? null : ctx.getApplicationContext();
        appKey = key;
        version = ver;
    }

    public static Environment env() {
        return env;
    }
}

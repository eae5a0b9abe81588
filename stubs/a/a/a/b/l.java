// Stand-in for the web SDK's domain configuration handler.
package a.a.a.b;

import android.taobao.windvane.config.WVConfigHandler;

public class l extends WVConfigHandler {
    private static final l INSTANCE = new l();

    public static l b() {
        return INSTANCE;
    }

    /** Sets the handler up. */
    public void d() {
        markReady();
    }
}

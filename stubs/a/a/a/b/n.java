// Stand-in for the web SDK's UC-core configuration handler.
package a.a.a.b;

import android.taobao.windvane.config.WVConfigHandler;

public class n extends WVConfigHandler {
    private static final n INSTANCE = new n();

    public static n a() {
        return INSTANCE;
    }

    /** Sets the handler up. */
    public void c() {
        markReady();
    }
}

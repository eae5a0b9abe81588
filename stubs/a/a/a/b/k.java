// Stand-in for the web SDK's cookie-black-list configuration handler.
package a.a.a.b;

import android.taobao.windvane.config.WVConfigHandler;

public class k extends WVConfigHandler {
    private static final k INSTANCE = new k();

    public static k a() {
        return INSTANCE;
    }

    /** Sets the handler up. */
    public void c() {
        markReady();
    }
}

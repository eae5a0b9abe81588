// Stand-in for the web SDK's URL configuration handler.
package a.a.a.b;

import android.taobao.windvane.config.WVConfigHandler;

public class p extends WVConfigHandler {
    private static final p INSTANCE = new p();

    public static p b() {
        return INSTANCE;
    }

    /** Sets the handler up. */
    public void d() {
        markReady();
    }
}

// Stand-in for the web SDK's common configuration handler.
package a.a.a.b;

import android.taobao.windvane.config.WVConfigHandler;

public class i extends WVConfigHandler {
    private static final i INSTANCE = new i();

    /** Switches of the common block. */
    public static class a_5 {
        /** Whether the UC engine is preferred. */
        public static volatile boolean L;
    }

    public static i a() {
        return INSTANCE;
    }

    /** Sets the handler up. */
    public void c() {
        markReady();
    }
}

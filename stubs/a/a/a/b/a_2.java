// Stand-in for the web SDK's global configuration: environment, app parameters, application.
package a.a.a.b;

import android.app.Application;
import android.taobao.windvane.config.EnvEnum;

public class a_2 {
    public static volatile EnvEnum a;
    public static volatile String c;
    public static volatile Application f;
    private static final a_2 INSTANCE = new a_2();
    private volatile g_2 params;

    public static a_2 d() {
        return INSTANCE;
    }

    public void a(g_2 params) {
        this.params = params;
    }

    public g_2 b() {
        return params;
    }
}

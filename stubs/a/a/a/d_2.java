// Stand-in for the web SDK's environment switch.
package a.a.a;

import android.taobao.windvane.config.EnvEnum;

public class d_2 {
    public static void a(EnvEnum env) {
        a.a.a.b.a_2.a = env;
    }
}

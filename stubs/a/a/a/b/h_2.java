// Stand-in for the web SDK's app-parameter holder.
package a.a.a.b;

public class h_2 {
    private static final h_2 INSTANCE = new h_2();
    private volatile g_2 params;

    public static h_2 a() {
        return INSTANCE;
    }

    public void a(g_2 params) {
        this.params = params;
    }

    public g_2 b() {
        return params;
    }
}

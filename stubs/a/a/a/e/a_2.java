// Stand-in for the web SDK's embedded native view (a native view a page places with an
// <embed> tag). The app also names it web.container.core.embed.EmbedComponent.
package a.a.a.e;

import a.a.a.G.g_2;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public abstract class a_2 extends a.a.a.o.j {
    /** The page that holds the view. */
    public g_2 b;
    public Params params = new Params();

    /** The component's embed type name. */
    public abstract String a();

    /** Creates the native view. */
    public abstract View a(Context context);

    public void onAttachedToWebView() {
    }

    public void onDetachedFromWebView() {
    }

    public void onParamChanged(String[] keys, String[] values) {
        if (keys == null || values == null) return;
        for (int i = 0; i < keys.length && i < values.length; i++) params.mObjectParam.put(keys[i], values[i]);
    }

    @Override
    public boolean execute(String action, String params, a.a.a.o.u callback) {
        return false;
    }

    @Override
    public void initialize(Context context, a.a.a.h.h.a_2 config, g_2 host, Object param, String name) {
        super.initialize(context, config, host, param, name);
        this.b = host;
    }

    /** The tag's attributes. */
    public static class Params {
        public Map<String, Object> mObjectParam = new HashMap<>();
    }
}

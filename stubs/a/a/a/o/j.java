// Stand-in for the web SDK's JS-bridge plugin base (WVApiPlugin). A page calls
// "<name>.<action>"; the plugin registered under <name> gets execute(action, params, callback).
package a.a.a.o;

import a.a.a.G.g_2;
import android.content.Context;
import android.content.Intent;

public abstract class j {
    public Context mContext;
    public g_2 mWebView;
    public a.a.a.h.h.a_2 mConfig;
    public Object mParam;
    public String mName;

    public void initialize(Context context, a.a.a.h.h.a_2 config, g_2 host, Object param, String name) {
        this.mContext = context;
        this.mConfig = config;
        this.mWebView = host;
        this.mParam = param;
        this.mName = name;
    }

    /** Returns false when the action is not handled; the caller then answers HY_NO_HANDLER. */
    public abstract boolean execute(String action, String params, u callback);

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}

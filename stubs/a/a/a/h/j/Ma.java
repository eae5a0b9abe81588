// Stand-in for the web SDK's UC-engine web-view client base.
package a.a.a.h.j;

import android.content.Context;

public class Ma extends com.uc.webview.export.WebViewClient {
    protected final Context context;

    public Ma(Context context) {
        this.context = context;
    }
}

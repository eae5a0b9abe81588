// Stand-in for the web SDK's system-engine web-view client base.
package a.a.a.G;

import android.content.Context;

public class x extends android.webkit.WebViewClient {
    protected final Context context;

    public x(Context context) {
        this.context = context;
    }
}

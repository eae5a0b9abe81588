// Stand-in for the web SDK's system-engine web-view client base. A link of a
// scheme other than http(s) and the app's own goes to the system (HostSupport.openOutside).
package a.a.a.G;

import android.content.Context;

public class x extends android.webkit.WebViewClient {
    protected final Context context;

    public x(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        return android.taobao.windvane.webview.HostSupport.openOutside(context, url);
    }
}

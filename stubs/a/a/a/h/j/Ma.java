// Stand-in for the web SDK's UC-engine web-view client base. A link of a
// scheme other than http(s) and the app's own goes to the system (HostSupport.openOutside).
package a.a.a.h.j;

import android.content.Context;

public class Ma extends com.uc.webview.export.WebViewClient {
    protected final Context context;

    public Ma(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(com.uc.webview.export.WebView view, String url) {
        return android.taobao.windvane.webview.HostSupport.openOutside(context, url);
    }
}

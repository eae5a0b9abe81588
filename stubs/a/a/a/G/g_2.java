// Stand-in for the web SDK's web-view host interface (IWVWebView). The app names it
// a.a.a.G.g_2, android.taobao.windvane.webview.IWVWebView and WebViewHost; all point here.
package a.a.a.G;

import android.content.Context;
import android.view.View;
import android.webkit.ValueCallback;

public interface g_2 {
    Context getContext();
    Context _getContext();
    boolean _post(Runnable runnable);
    View getView();
    /** Posts a native event to the page's document. */
    void fireEvent(String event, String data);
    void evaluateJavascript(String script);
    void evaluateJavascript(String script, ValueCallback<String> callback);
    void addJsObject(String name, Object obj);
    /** The plugin object this page uses under that name, created on first use. */
    Object getJsObject(String name);
    void refresh();
    void loadUrl(String url);
    boolean back();
    String getUrl();
    void clearCache();
    String getDataOnActive();
    void setDataOnActive(String data);
    void setUserAgentString(String ua);
    String getUserAgentString();
    void showLoadingView();
    void hideLoadingView();
}

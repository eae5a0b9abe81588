// Stand-in for the web SDK's UC-engine web view: the UC WebView stand-in (a system WebView) that hosts the
// JS bridge (plugins per page, results and events back to the page).
package android.taobao.windvane.extra.uc;

import a.a.a.G.g_2;
import a.a.a.G.k;
import android.taobao.windvane.webview.HostSupport;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;

public class WVUCWebView extends com.uc.webview.export.WebView implements g_2 {
    private final HostSupport support;
    private final k uiModel;

    public WVUCWebView(Context context) {
        super(context);
        support = new HostSupport(this);
        uiModel = new k(this);
    }

    private com.uc.webview.export.WebSettings ucSettings;

    /** One-time engine set-up; the system engine needs none. */
    public static synchronized void staticInitializeOnce() {
    }

    /** The UC-typed settings of this view. */
    public com.uc.webview.export.WebSettings getUCSettings() {
        if (ucSettings == null) ucSettings = new com.uc.webview.export.WebSettings(getSettings());
        return ucSettings;
    }

    public k getWvUIModel() {
        return uiModel;
    }

    /** Activity result, handed to this page's plugins. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        support.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Context _getContext() {
        return getContext();
    }

    @Override
    public boolean _post(Runnable runnable) {
        return support.post(runnable);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void fireEvent(String event, String data) {
        evaluateJavascript(HostSupport.eventScript(event, data));
    }

    @Override
    public void evaluateJavascript(String script) {
        evaluateJavascript(HostSupport.stripScheme(script), null);
    }

    @Override
    public void addJsObject(String name, Object obj) {
        support.addJsObject(name, obj);
    }

    @Override
    public Object getJsObject(String name) {
        return support.getJsObject(name);
    }

    @Override
    public void refresh() {
        reload();
    }

    @Override
    public boolean back() {
        if (!canGoBack()) return false;
        goBack();
        return true;
    }

    @Override
    public void clearCache() {
        clearCache(true);
    }

    @Override
    public String getDataOnActive() {
        return support.dataOnActive;
    }

    @Override
    public void setDataOnActive(String data) {
        support.dataOnActive = data;
    }

    @Override
    public void setUserAgentString(String ua) {
        getSettings().setUserAgentString(ua);
    }

    @Override
    public String getUserAgentString() {
        return getSettings().getUserAgentString();
    }

    @Override
    public void showLoadingView() {
    }

    @Override
    public void hideLoadingView() {
    }

    @Override
    public void destroy() {
        support.destroy();
        super.destroy();
    }
}

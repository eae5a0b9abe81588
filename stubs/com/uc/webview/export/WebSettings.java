// Stand-in for the UC WebView SDK's settings: the system settings of the web view it wraps.
package com.uc.webview.export;

public class WebSettings {
    private final android.webkit.WebSettings settings;

    public WebSettings(android.webkit.WebSettings settings) {
        this.settings = settings;
    }

    public void setJavaScriptEnabled(boolean enabled) {
        settings.setJavaScriptEnabled(enabled);
    }

    public void setSupportZoom(boolean enabled) {
        settings.setSupportZoom(enabled);
    }

    /** Crash-report id of the engine; the reporter does not exist here. */
    public void setLowPriWpkBid(String bid) {
    }
}

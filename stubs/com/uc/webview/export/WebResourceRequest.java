// Stand-in for the UC WebView SDK's resource request: the system request with a header map the
// client may change.
package com.uc.webview.export;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class WebResourceRequest implements android.webkit.WebResourceRequest {
    private final android.webkit.WebResourceRequest request;
    private final Map<String, String> headers;

    public WebResourceRequest(android.webkit.WebResourceRequest request) {
        this.request = request;
        Map<String, String> h = request.getRequestHeaders();
        this.headers = h == null ? new HashMap<String, String>() : new HashMap<>(h);
    }

    @Override
    public Uri getUrl() {
        return request.getUrl();
    }

    @Override
    public boolean isForMainFrame() {
        return request.isForMainFrame();
    }

    @Override
    public boolean isRedirect() {
        return request.isRedirect();
    }

    @Override
    public boolean hasGesture() {
        return request.hasGesture();
    }

    @Override
    public String getMethod() {
        return request.getMethod();
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        return headers;
    }
}

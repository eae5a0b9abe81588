// Stand-in for the UC WebView SDK's prompt result: answers the system prompt it wraps.
package com.uc.webview.export;

public class JsPromptResult {
    private final android.webkit.JsPromptResult result;

    public JsPromptResult(android.webkit.JsPromptResult result) {
        this.result = result;
    }

    public void confirm(String value) {
        if (result != null) result.confirm(value);
    }

    public void confirm() {
        if (result != null) result.confirm();
    }

    public void cancel() {
        if (result != null) result.cancel();
    }
}

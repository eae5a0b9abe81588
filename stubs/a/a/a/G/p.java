// Stand-in for the web SDK's system-engine chrome client base: it answers the prompt bridge
// ("hybrid://..." with default value "wv_hybrid:") by dispatching the JS call.
package a.a.a.G;

import a.a.a.o.JsCallDispatcher;
import android.content.Context;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

public class p extends android.webkit.WebChromeClient {
    protected final Context context;

    public p(Context context) {
        this.context = context;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        if (view instanceof g_2 && JsCallDispatcher.dispatchPrompt((g_2) view, message, defaultValue)) {
            if (result != null) result.confirm("");
            return true;
        }
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }
}

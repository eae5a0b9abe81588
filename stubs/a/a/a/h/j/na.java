// Stand-in for the web SDK's UC-engine chrome client base: it answers the prompt bridge
// ("hybrid://..." with default value "wv_hybrid:") by dispatching the JS call.
package a.a.a.h.j;

import a.a.a.G.g_2;
import a.a.a.o.JsCallDispatcher;
import android.content.Context;
import com.uc.webview.export.JsPromptResult;
import com.uc.webview.export.WebView;

public class na extends com.uc.webview.export.WebChromeClient {
    protected final Context context;

    public na(Context context) {
        this.context = context;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        if (view instanceof g_2 && JsCallDispatcher.dispatchPrompt((g_2) view, message, defaultValue)) {
            if (result != null) result.confirm("");
            return true;
        }
        return false;
    }
}

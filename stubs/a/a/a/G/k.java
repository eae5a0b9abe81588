// Stand-in for the web SDK's web-view UI model: shows and hides an error view over the page.
package a.a.a.G;

import android.view.View;
import android.view.ViewGroup;

public class k {
    private final View webView;
    private View errorView;

    public k(View webView) {
        this.webView = webView;
    }

    /** Sets the error view. */
    public void a(View view) {
        if (errorView != null && errorView != view) a();
        errorView = view;
    }

    /** Shows the error view over the web view. */
    public void e() {
        if (errorView == null) return;
        if (errorView.getParent() == null && webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).addView(errorView,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        errorView.setVisibility(View.VISIBLE);
    }

    /** Hides the error view. */
    public void a() {
        if (errorView == null) return;
        errorView.setVisibility(View.GONE);
        if (errorView.getParent() instanceof ViewGroup) ((ViewGroup) errorView.getParent()).removeView(errorView);
    }

    /** Whether the error view is showing. */
    public boolean c() {
        return errorView != null && errorView.getParent() != null && errorView.getVisibility() == View.VISIBLE;
    }

    public View getErrorView() {
        return errorView;
    }
}

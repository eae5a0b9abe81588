// Stand-in for the web SDK's event context: the page an event came from.
package a.a.a.w;

import a.a.a.G.g_2;

public class a_2 {
    public g_2 webView;
    public String url;

    public a_2() {
    }

    public a_2(g_2 webView, String url) {
        this.webView = webView;
        this.url = url;
    }
}

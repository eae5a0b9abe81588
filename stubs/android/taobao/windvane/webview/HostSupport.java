// Stand-in helper of the web SDK's web views: what WVWebView and WVUCWebView share as page
// hosts (plugin objects per page, posting to the main thread, firing events into the page).
package android.taobao.windvane.webview;

import a.a.a.G.g_2;
import a.a.a.o.j;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HostSupport {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final g_2 host;
    private final Map<String, Object> jsObjects = new LinkedHashMap<>();
    public String dataOnActive;

    public HostSupport(g_2 host) {
        this.host = host;
        a.a.a.x.a_2.attach(host);
        a.a.a.h.j.N.a().b();
    }

    public boolean post(Runnable r) {
        if (r == null) return false;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
            return true;
        }
        return MAIN.post(r);
    }

    public synchronized void addJsObject(String name, Object obj) {
        if (name != null) jsObjects.put(name, obj);
    }

    public synchronized Object getJsObject(String name) {
        if (name == null) return null;
        Object obj = jsObjects.get(name);
        if (obj == null) {
            obj = a.a.a.o.I.createPlugin(name, host._getContext(), host);
            if (obj != null) jsObjects.put(name, obj);
        }
        return obj;
    }

    public synchronized void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (Object o : jsObjects.values()) if (o instanceof j) ((j) o).onActivityResult(requestCode, resultCode, data);
    }

    public synchronized void destroy() {
        a.a.a.x.a_2.detach(host);
        for (Object o : jsObjects.values()) if (o instanceof j) ((j) o).onDestroy();
        jsObjects.clear();
    }

    /** JS that dispatches a document event named event with data (JSON when it parses). */
    public static String eventScript(String event, String data) {
        String name = a.a.a.o.u.quote(event);
        return "javascript:(function(){var p='" + a.a.a.o.u.quote(data == null ? "{}" : data) + "';"
                + "try{p=JSON.parse(p)}catch(e){}var ev;"
                + "try{ev=new CustomEvent('" + name + "',{detail:p})}"
                + "catch(e){ev=document.createEvent('Events');ev.initEvent('" + name + "',true,true)}"
                + "ev.param=p;document.dispatchEvent(ev)})()";
    }

    /** Strips a leading "javascript:" so the script can be evaluated. */
    public static String stripScheme(String script) {
        if (script == null) return "";
        return script.startsWith("javascript:") ? script.substring("javascript:".length()) : script;
    }
}

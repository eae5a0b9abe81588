// Stand-in helper of the web SDK's web views: what WVWebView and WVUCWebView share as page
// hosts (plugin objects per page, posting to the main thread, firing events into the page), and
// what its web-view clients share (links the system opens).
package android.taobao.windvane.webview;

import a.a.a.G.g_2;
import a.a.a.o.j;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

    /**
     * The web SDK clients' default for a link: a scheme other than http(s) and the app's own goes
     * to the system as a view intent, and the page doesn't load it (true).
     */
    public static boolean openOutside(Context context, String url) {
        Uri uri = url == null ? null : Uri.parse(url);
        String scheme = uri == null ? null : uri.getScheme();
        if (scheme == null || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) return false;
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        if (intent.resolveActivity(context.getPackageManager()) != null) return false;
        try {
            context.startActivity(intent.setPackage(null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }
}

// Stand-in for the mtop SDK's network layer (mtopsdk/ANet, not served by any registry). Instead of HTTP it
// hands each request to the in-process backend (campus.backend.CampusBackend) and wraps the answer in the
// gateway envelope {"api","v","ret":["CODE::msg"],"data":{}}. It keeps the network's behaviour that the app's
// settings act on: a request waits at most connectTimeout + readTimeout for its answer, and a failed attempt
// (timeout or error) is repeated retryTimes more times.
package mtopsdk.network.impl;

import android.os.SystemClock;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import campus.backend.CampusBackend;
import mtopsdk.network.domain.NetworkStats;
import mtopsdk.network.domain.Request;
import mtopsdk.network.domain.Response;

public final class InProcessNetwork {
    private static final String TAG = "mtopsdk.Network";
    private static final ExecutorService SERVER = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "mtop-backend");
        t.setDaemon(true);
        return t;
    });

    private InProcessNetwork() {
    }

    /**
     * Cookies the WebView cookie store holds for the url (the store LoginFacade writes cpw_token to):
     * those of the url and those set for its parent domains (".taobao.com" for acs.m.taobao.com).
     */
    public static String cookiesFor(String url) {
        try {
            android.webkit.CookieManager store = android.webkit.CookieManager.getInstance();
            java.util.LinkedHashMap<String, String> cookies = new java.util.LinkedHashMap<>();
            addCookies(cookies, store.getCookie(url));
            String host = android.net.Uri.parse(url).getHost();
            for (String d = host; d != null && d.indexOf('.') > 0; d = d.substring(d.indexOf('.') + 1)) {
                addCookies(cookies, store.getCookie("." + d));
            }
            StringBuilder header = new StringBuilder();
            for (java.util.Map.Entry<String, String> e : cookies.entrySet()) {
                if (header.length() > 0) header.append("; ");
                header.append(e.getKey()).append('=').append(e.getValue());
            }
            return header.toString();
        } catch (Throwable t) {
            return null;
        }
    }

    private static void addCookies(java.util.Map<String, String> into, String header) {
        if (header == null) return;
        for (String part : header.split(";")) {
            int eq = part.indexOf('=');
            if (eq <= 0) continue;
            String name = part.substring(0, eq).trim();
            if (!into.containsKey(name)) into.put(name, part.substring(eq + 1).trim());
        }
    }

    public static Response execute(Request request) {
        NetworkStats stats = new NetworkStats();
        String error = null;
        int attempts = Math.max(0, request.retryTimes) + 1;
        for (int i = 0; i < attempts; i++) {
            stats.retryTimes = i;
            long start = SystemClock.elapsedRealtime();
            Future<byte[]> future = SERVER.submit(() -> serve(request));
            try {
                long wait = Math.max(1, (long) request.connectTimeoutMills + request.readTimeoutMills);
                byte[] body = future.get(wait, TimeUnit.MILLISECONDS);
                stats.serverRT = SystemClock.elapsedRealtime() - start;
                stats.ip_port = "in-process";
                Response response = new Response();
                response.code = 200;
                response.message = "OK";
                response.body = body;
                response.headers.put("content-type", Collections.singletonList("application/json;charset=UTF-8"));
                response.stat = stats;
                return response;
            } catch (TimeoutException e) {
                future.cancel(true);
                error = "timeout";
            } catch (Exception e) {
                error = String.valueOf(e.getCause() != null ? e.getCause() : e);
            }
            Log.w(TAG, request.url + " attempt " + (i + 1) + ": " + error);
        }
        Response failed = new Response();
        failed.code = -1;
        failed.message = error;
        failed.stat = stats;
        return failed;
    }

    /** Gateway: url /gw/{api}/{v}/ and body data={json} in, envelope out. */
    private static byte[] serve(Request request) throws Exception {
        String path = request.url.substring(request.url.indexOf("/gw/") + 4);
        String[] parts = path.split("/");
        String api = parts[0];
        String version = parts.length > 1 ? parts[1] : "";
        String body = request.body == null ? "" : new String(request.body, StandardCharsets.UTF_8);
        String data = body.startsWith("data=") ? body.substring(5) : URLDecoder.decode(body, "UTF-8");
        CampusBackend.Reply reply = CampusBackend.INSTANCE.handle(api, version,
                data.isEmpty() ? new JSONObject() : new JSONObject(data), request.headers);
        JSONObject envelope = new JSONObject();
        envelope.put("api", api);
        envelope.put("v", version);
        envelope.put("ret", new JSONArray().put(reply.getRetCode() + "::" + reply.getRetMsg()));
        envelope.put("data", reply.getData() != null ? reply.getData() : new JSONObject());
        return envelope.toString().getBytes(StandardCharsets.UTF_8);
    }
}

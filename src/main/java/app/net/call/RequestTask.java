/*
 * Runs one HTTP request unless it was already cancelled. It merges stored cookies for the URL into
 * the Cookie header, stamps timing fields on the request statistic and hands the request to
 * HttpConnector with a TaskCallback bound to this task. Cancel marks the task finished and cancels
 * whatever call is held in currentCall.
 */
package app.net.call;

import android.text.TextUtils;

import app.net.cookie.CookieStore;

import core.net.http.HttpConnector;
import core.net.request.Cancelable;
import core.net.request.Request;
import core.net.util.StringUtils;

public class RequestTask implements CancellableTask {
    public RequestContext context;

    public Request request;

    public volatile boolean finished = false;
    public volatile Cancelable currentCall = null;

    public int sendRetries = 0;
    public int redirects = 0;

    public RequestTask(RequestContext context) {
        this.context = context;
        this.request = context.config.getRequest();
    }

    @Override
    public void cancel() {
        finished = true;
        // Reads the volatile field once so that the null check and the cancel act on the same
        // object.
        Cancelable c = currentCall;
        if (c != null)
            c.cancel();
    }

    @Override
    public void run() {
        if (finished) {
            return;
        }
        if (context.config.isCookieEnabled()) {
            String uri = context.config.getUrlString();
            String cookie = CookieStore.getCookie(uri);
            if (!TextUtils.isEmpty(cookie)) {
                Request.Builder builder = request.newBuilder();
                String cookie1 = request.getHeaders().get("Cookie");
                // An existing header "a=1" and a stored cookie "b=2" become "a=1; b=2".
                cookie = TextUtils.isEmpty(cookie1) ? cookie : StringUtils.concat(cookie1, "; ", cookie);
                builder.addHeader("Cookie", cookie);
                request = builder.build();
            }

        }
        request.rs.degraded = 2;
        request.rs.sendBeforeTime = System.currentTimeMillis() - request.rs.reqStart;
        HttpConnector.connect(request, new TaskCallback(this));
    }
}

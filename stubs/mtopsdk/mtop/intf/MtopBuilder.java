// Stand-in for the mtop SDK (mtopsdk, not served by any registry): one request on an Mtop instance. It
// initialises the instance, then hands a fresh MtopContext to the instance's filter manager, which sends it
// and runs the after-filters. syncRequest runs on the calling thread, asyncRequest on an mtop worker thread.
package mtopsdk.mtop.intf;

import android.os.SystemClock;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import mtopsdk.framework.domain.MtopContext;
import mtopsdk.framework.manager.FilterManager;
import mtopsdk.mtop.common.MtopNetworkProp;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

public class MtopBuilder {
    private static final AtomicInteger SEQ = new AtomicInteger();
    protected static final ExecutorService WORKERS = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "mtop-worker");
        t.setDaemon(true);
        return t;
    });

    public final Mtop mtopInstance;
    public final MtopRequest request;
    public final MtopNetworkProp mtopProp = new MtopNetworkProp();

    public MtopBuilder(Mtop mtopInstance, MtopRequest request, String ttid) {
        this.mtopInstance = mtopInstance;
        this.request = request;
        if (ttid != null) mtopInstance.registerTtid(ttid);
    }

    public MtopBuilder reqMethod(MethodEnum method) {
        if (method != null) mtopProp.method = method;
        return this;
    }

    public MtopBuilder setCustomDomain(String domain) {
        mtopProp.customDomain = domain;
        return this;
    }

    public MtopBuilder headers(Map<String, String> headers) {
        if (headers != null) mtopProp.requestHeaders.putAll(headers);
        return this;
    }

    protected MtopContext createMtopContext() {
        MtopContext ctx = new MtopContext();
        ctx.seqNo = "MTOP" + SEQ.incrementAndGet();
        ctx.mtopInstance = mtopInstance;
        ctx.mtopBuilder = this;
        ctx.mtopRequest = request;
        ctx.property = mtopProp;
        ctx.stats.apiKey = request != null ? request.getKey() : null;
        ctx.stats.startTime = SystemClock.elapsedRealtime();
        return ctx;
    }

    /** Sends the request and waits for the answer on the calling thread. */
    public MtopResponse syncRequest() {
        return runRequest(createMtopContext());
    }

    /** Sends the request on a worker thread; the result arrives through handleFinish. */
    public void asyncRequest() {
        MtopContext ctx = createMtopContext();
        WORKERS.execute(() -> runRequest(ctx));
    }

    protected MtopResponse runRequest(MtopContext ctx) {
        try {
            mtopInstance.checkMtopSDKInit();
            FilterManager filterManager = mtopInstance.getMtopConfig().filterManager;
            filterManager.start(null, ctx);
            if (ctx.mtopResponse == null) {
                ctx.mtopResponse = errorResponse();
                filterManager.callback(null, ctx);
            }
        } catch (Throwable t) {
            // A failing filter must not lose the call: it ends with the answer it has, or an error,
            // and the builder hears it (MtopBusiness notifies its listener once).
            Log.e("mtopsdk.MtopBuilder", "filter failed for " + request.getApiName(), t);
            if (ctx.mtopResponse == null) ctx.mtopResponse = errorResponse();
            handleFinish(ctx);
        }
        return finish(ctx);
    }

    private MtopResponse errorResponse() {
        MtopResponse response = new MtopResponse("ANDROID_SYS_MTOPSDK_INIT_ERROR", "MTOPSDK初始化错误");
        response.setApi(request.getApiName());
        response.setV(request.getVersion());
        return response;
    }

    private MtopResponse finish(MtopContext ctx) {
        ctx.stats.retCode = ctx.mtopResponse.getRetCode();
        ctx.stats.totalTime = SystemClock.elapsedRealtime() - ctx.stats.startTime;
        return ctx.mtopResponse;
    }

    /** Called by the after-filter chain when the call has its answer. */
    public void handleFinish(MtopContext mtopContext) {
    }
}

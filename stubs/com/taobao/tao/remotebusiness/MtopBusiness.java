// Stand-in for the mtop SDK's remotebusiness layer (not served by any registry): an MtopBuilder with a
// result listener. startRequest sends on a worker thread and calls the listener there: onSuccess,
// onSystemError (network, session and gateway errors) or onError (business errors).
package com.taobao.tao.remotebusiness;

import mtopsdk.framework.domain.MtopContext;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.intf.MtopBuilder;

public class MtopBusiness extends MtopBuilder {
    private volatile IRemoteListener listener;
    private volatile boolean showLoginUI = true;
    private volatile boolean async;
    private final java.util.concurrent.atomic.AtomicBoolean finished = new java.util.concurrent.atomic.AtomicBoolean();
    private Object reqContext;

    protected MtopBusiness(Mtop mtop, MtopRequest request, String ttid) {
        super(mtop, request, ttid);
    }

    public static MtopBusiness build(Mtop mtop, MtopRequest request) {
        return new MtopBusiness(mtop, request, null);
    }

    public static MtopBusiness build(Mtop mtop, MtopRequest request, String ttid) {
        return new MtopBusiness(mtop, request, ttid);
    }

    @Override
    public MtopBusiness reqMethod(MethodEnum method) {
        super.reqMethod(method);
        return this;
    }

    public MtopBusiness registerListener(IRemoteListener listener) {
        this.listener = listener;
        return this;
    }

    public MtopBusiness showLoginUI(boolean show) {
        this.showLoginUI = show;
        return this;
    }

    public boolean isShowLoginUI() {
        return showLoginUI;
    }

    public MtopBusiness reqContext(Object reqContext) {
        this.reqContext = reqContext;
        return this;
    }

    public void startRequest() {
        async = true;
        asyncRequest();
    }

    @Override
    public void handleFinish(MtopContext mtopContext) {
        IRemoteListener l = listener;
        if (!async || l == null || !finished.compareAndSet(false, true)) return;
        MtopResponse response = mtopContext.mtopResponse;
        int requestType = mtopContext.property.requestType;
        if (response.isApiSuccess()) {
            l.onSuccess(requestType, response, null, reqContext);
        } else if (l instanceof IRemoteBaseListener
                && (response.isSessionInvalid() || response.isSystemError() || response.isNetworkError())) {
            ((IRemoteBaseListener) l).onSystemError(requestType, response, reqContext);
        } else {
            l.onError(requestType, response, reqContext);
        }
    }
}

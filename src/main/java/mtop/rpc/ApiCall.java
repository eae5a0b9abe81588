/*
 * Runs one Mtop request built from a RequestFactory and the call arguments, either synchronously
 * through execute or asynchronously through enqueue. Both paths mark the call executed and lazily
 * build the MtopBusiness under the instance lock, so an instance runs at most once and clone gives
 * a fresh one. Successful responses go through the responseConverter in convertResponse, which
 * MtopCallback also reaches via parseResponse.
 */
package mtop.rpc;

import android.os.SystemClock;

import com.taobao.tao.remotebusiness.MtopBusiness;
import com.tmall.campus.apicenter.ResponseException;

import app.common.AppEnvironment;

import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;

/**
 * 表示一次Mop请求
 */
public final class ApiCall<T> implements Call2<T> {

    /**
     * Set under the instance lock by execute or enqueue; a second run on the same instance throws
     * IllegalStateException.
     */
    public boolean executed;

    public final RequestFactory requestFactory;
    public final Object[] args;
    public final Converter<MtopResponse, T> responseConverter;
    /**
     * Taken from SystemClock.elapsedRealtime just before an asynchronous request starts; execute
     * leaves it untouched.
     */
    public long startTimeMillis;
    public MtopBusiness mtopBusiness;

    public ApiCall(RequestFactory requestFactory, Object[] args, Converter<MtopResponse, T> responseConverter) {
        this.requestFactory = requestFactory;
        this.args = args;
        this.responseConverter = responseConverter;
    }

    @Override
    public ApiResponse<T> execute() throws ResponseException {
        // The check-and-set and the lazy build share one lock, so two threads cannot both start
        // this call.
        synchronized (this) {
            if (executed) throw new IllegalStateException("Already executed.");
            executed = true;

            if (mtopBusiness == null) {
                mtopBusiness = createMtopBusiness();
            }
        }
        MtopBusiness business = mtopBusiness;
        // A null business means building failed, and this path returns a fixed error response with
        // null data instead of throwing.
        if (business == null) {
            MtopResponse mtopResponse = new MtopResponse("ANDROID_SYS_BUILD_PROTOCOL_PARAMS_ERROR",
                    "\u7ec4\u88c5MTOP\u534f\u8bae\u53c2\u6570\u9519\u8bef");
            RequestFactory reqFactory = requestFactory;
            if (reqFactory != null) {
                mtopResponse.setApi(reqFactory.apiName);
            }
            return new ApiResponse<>(mtopResponse, null);
        }

        MtopResponse response = business.syncRequest();

        // A response that is not an API success is thrown as ResponseException before any
        // conversion is tried.
        if (!response.isApiSuccess()) {
            throw new ResponseException(response);
        }
        return  convertResponse(response);
    }

    @Override
    public void enqueue(Callback<T> callback) {
        Utils.checkNotNull(callback, "callback == null");
        synchronized (this) {
            if (executed) throw new IllegalStateException("Already executed.");
            executed = true;

            if (mtopBusiness == null) {
                mtopBusiness = createMtopBusiness();
            }
        }

        MtopBusiness business = mtopBusiness;
        if (business == null) {
            MtopResponse mtopResponse = new MtopResponse("ANDROID_SYS_BUILD_PROTOCOL_PARAMS_ERROR",
                    "\u7ec4\u88c5MTOP\u534f\u8bae\u53c2\u6570\u9519\u8bef");
            RequestFactory reqFactory = requestFactory;
            if (reqFactory != null) {
                mtopResponse.setApi(reqFactory.apiName);
            }
            // Build failures are reported on the calling thread, before any listener is
            // registered.
            callback.onFailure(this, new ResponseException(mtopResponse));
            return;
        }
        startTimeMillis = SystemClock.elapsedRealtime();
        // MtopCallback routes success, error and system error to the given callback, and is
        // registered before the request starts.
        business.registerListener(new MtopCallback(this, callback));
        business.startRequest();
    }

    @SuppressWarnings("unchecked")
    @Override
    public ApiCall<T> clone() {
        return new ApiCall<>(requestFactory, args, responseConverter);
    }

    public final MtopBusiness createMtopBusiness() {
        MtopBusiness mtopBusiness = null;
        // Every throwable while building is logged and swallowed, so the caller gets null if no
        // business object was produced.
        try {
            Mtop mtop = Mtop.instance("INNER", requestFactory.serviceFactory.getContext(), AppEnvironment.getIdentifier());
            mtopBusiness = MtopBusiness.build(mtop, requestFactory.create(args));
            mtopBusiness.reqMethod(requestFactory.httpMethod == null ? MethodEnum.POST : requestFactory.httpMethod);
        } catch (Throwable throwable) {
            Utils.logError(throwable);
        }
        return mtopBusiness;
    }

    public final ApiResponse<T> convertResponse(MtopResponse response) throws ResponseException {
        T data = null;
        try {
            data = this.responseConverter.convert(response);
            return new ApiResponse<>(response, data);
        } catch (Exception e) {
            ApiLogger.error(e.getMessage());
            // Conversion errors are logged and rethrown unchanged, so execute and MtopCallback see
            // the original exception.
            throw e;
        }
    }

    /**
     * Raw-typed static entry used by MtopCallback, which holds the call without its type argument.
     */
    public static ApiResponse parseResponse(ApiCall apiCall, MtopResponse response) throws ResponseException {
        ApiResponse apiResponse = apiCall.convertResponse(response);
        return apiResponse;
    }

}

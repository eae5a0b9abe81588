/*
 * Bridges Mtop listener events to a Callback for an enqueued ApiCall. Error and system error
 * become a ResponseException, while success is converted through ApiCall.parseResponse, and any
 * throw during conversion or onResponse is reported as a failure.
 */
package mtop.rpc;

import com.taobao.tao.remotebusiness.IRemoteBaseListener;
import com.tmall.campus.apicenter.ResponseException;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopResponse;

public class MtopCallback implements IRemoteBaseListener {

    public final ApiCall apiCall;
    public final Callback callback;

    public MtopCallback(ApiCall apiCall, Callback callback) {
        this.apiCall = apiCall;
        this.callback = callback;
    }

    public final void notifyFailure(Throwable throwable) {
        try {
            //noinspection unchecked
            callback.onFailure(apiCall, throwable);
        } catch (Throwable t) {
            // A throw from onFailure is swallowed, and the stack trace of the failure being
            // reported is printed instead.
            throwable.printStackTrace();
        }
    }

    @Override
    public void onError(int i, MtopResponse mtopResponse, Object o) {
        notifyFailure(new ResponseException(mtopResponse));
    }

    @Override
    public void onSuccess(int i, MtopResponse mtopResponse, BaseOutDo baseOutDo, Object o) {
        try {
            //noinspection unchecked
            ApiResponse<Object> response = ApiCall.parseResponse(apiCall, mtopResponse);

            callback.onResponse(apiCall, response);
        } catch (Throwable t) {
            // Because onResponse runs inside this try, a callback that throws also receives
            // onFailure.
            notifyFailure(t);
        }
    }

    @Override
    public void onSystemError(int i, MtopResponse mtopResponse, Object o) {
        notifyFailure(new ResponseException(mtopResponse));
    }
}

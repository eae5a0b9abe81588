/*
 * Turns the reply to a nickname-change check into a boolean for the CheckResultCallback held by
 * the owning NickModifiableTask. An error yields false, and a reply yields its success flag.
 */
package login.flow;

import com.ali.user.mobile.callback.RpcRequestCallback;
import com.ali.user.mobile.rpc.RpcResponse;
import com.ali.user.mobile.rpc.h5.MtopCanChangeNickResponseData;

public class NickCheckCallback implements RpcRequestCallback {
    public final NickModifiableTask task;

    public NickCheckCallback(NickModifiableTask task) {
        this.task = task;
    }

    @Override public void onError(RpcResponse rpcResponse) {
        this.task.callback.result(false);
    }

    @Override public void onSuccess(RpcResponse rpcResponse) {
        MtopCanChangeNickResponseData rpcResult = (MtopCanChangeNickResponseData)rpcResponse;
        // A null reply returns without calling the result callback.
        if (rpcResult == null) {
            return;
        }
        this.task.callback.result(rpcResult.success);
    }
}

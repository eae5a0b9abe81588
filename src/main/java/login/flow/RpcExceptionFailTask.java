/*
 * Main-thread task that fails a token fetch with "CAUSE_EXCEPTION" when the apply-token RPC threw
 * an RpcException.
 */
package login.flow;

import com.ali.user.mobile.exception.RpcException;
import com.taobao.login4android.login.InternalTokenCallback;

public class RpcExceptionFailTask implements Runnable {
    public final TokenFetchTask task;
    public final RpcException exception;

    public RpcExceptionFailTask(TokenFetchTask tokenFetchTask, RpcException rpcException) {
        this.task = tokenFetchTask;
        this.exception = rpcException;
    }

    @Override // java.lang.Runnable
    public void run() {
        InternalTokenCallback internalTokenCallback = this.task.callback;
        // The message joins the exception message and its extended code with a pipe, for example
        // "network error|7".
        StringBuilder sb = new StringBuilder();
        sb.append(this.exception.getMessage());
        sb.append("|");
        sb.append(this.exception.getExtCode());
        internalTokenCallback.onFail("CAUSE_EXCEPTION", sb.toString());
    }
}

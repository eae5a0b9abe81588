/*
 * Main-thread task that fails a token fetch after auto login did not succeed. It reports
 * "AUTO_LOGIN_FAIL" with the apply-token response's message plus a fixed suffix.
 */
package login.flow;

import com.ali.user.mobile.rpc.RpcResponse;
import com.taobao.login4android.login.InternalTokenCallback;

public class AutoLoginFailTask implements Runnable {
    public final TokenFetchTask task;
    public final RpcResponse response;

    public AutoLoginFailTask(TokenFetchTask tokenFetchTask, RpcResponse rpcResponse) {
        this.task = tokenFetchTask;
        this.response = rpcResponse;
    }

    @Override // java.lang.Runnable
    public void run() {
        InternalTokenCallback internalTokenCallback = this.task.callback;
        StringBuilder sb = new StringBuilder();
        // The message comes from the original apply-token response, not from the auto-login reply;
        // for example "timeout" becomes "timeout, mtop autoLoginFail".
        sb.append(this.response.message);
        sb.append(", mtop autoLoginFail");
        internalTokenCallback.onFail("AUTO_LOGIN_FAIL", sb.toString());
    }
}

/*
 * Runnable that performs the unify SSO token login with the given LoginParam. It then posts the
 * response to the main thread in a UnifySsoResultTask, or null if anything was thrown. The task
 * passes itself along, so its fields stay reachable from the result task.
 */
package login.unify;

import com.ali.user.mobile.login.service.impl.UserLoginServiceImpl;
import com.ali.user.mobile.model.LoginParam;
import com.ali.user.mobile.rpc.RpcResponse;
import com.ali.user.mobile.utils.MainThreadExecutor;

public final class UnifySsoLoginTask implements Runnable {
    public final boolean rechecked;
    public final int requestType;
    public final LoginParam sdkParam;

    public UnifySsoLoginTask(LoginParam loginParam, int requestType, boolean rechecked) {
        this.sdkParam = loginParam;
        this.requestType = requestType;
        this.rechecked = rechecked;
    }

    @Override // java.lang.Runnable
    public void run() {
        RpcResponse rpcResponse;
        try {
            rpcResponse = UserLoginServiceImpl.getInstance().unifySsoTokenLogin(this.sdkParam);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            rpcResponse = null;
        }
        MainThreadExecutor.execute(new UnifySsoResultTask(this, rpcResponse));
    }
}

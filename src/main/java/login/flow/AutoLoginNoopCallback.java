/*
 * Accepts and discards every auto-login outcome, for callers that must supply a callback. owner is
 * stored but not read by any method here.
 */
package login.flow;

import com.ali.user.mobile.model.AutoLoginCallback;

public class AutoLoginNoopCallback implements AutoLoginCallback {
    public final AutoLoginOnUmidCallback owner;

    public AutoLoginNoopCallback(AutoLoginOnUmidCallback owner) {
        this.owner = owner;
    }

    @Override public void onSuccess() {

    }

    @Override public void onBizFail(int failCode, String error) {

    }

    @Override public void onNetworkError() {

    }
}

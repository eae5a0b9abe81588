/*
 * Relays an account-binding result to the JS bridge: a failure passes its code and message to
 * setErrorCallback, and a success calls setSuccessCallback with no data.
 */
package sns.accountbind;

import com.ali.user.mobile.model.CommonCallback;
import com.taobao.android.sns4android.jsbridge.AccountBindJSBridge;

public class AccountBindCallback implements CommonCallback {
    public final AccountBindJSBridge bridge;

    public AccountBindCallback(AccountBindJSBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        bridge.setErrorCallback(errCode, errMsg);
    }

    @Override
    public void onSuccess() {
        bridge.setSuccessCallback();
    }
}

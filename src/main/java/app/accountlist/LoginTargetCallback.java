/*
 * Auto-login callback bound to one stored session: a business failure sends the user to login
 * targeting that session, and a network error shows a short toast.
 */
package app.accountlist;

import com.ali.user.mobile.model.AutoLoginCallback;
import com.ali.user.mobile.rpc.login.model.SessionModel;
import com.ali.user.mobile.ui.R;
import com.taobao.login4android.membercenter.account.NewMultiAccountFragment;

public class LoginTargetCallback implements AutoLoginCallback {
    public final NewMultiAccountFragment fragment;
    /**
     * Session of the account being logged in to; only the business-failure path uses it.
     */
    public final SessionModel model;

    public LoginTargetCallback(NewMultiAccountFragment fragment, SessionModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    public void onBizFail(int bizErrorCode, String bizErrorMessage) {
        this.fragment.toLoginWithTarget(this.model);
    }

    public void onNetworkError() {
        this.fragment.toast(this.fragment.mAttachedActivity.getString(R.string.aliuser_network_error), 0);
    }

    public void onSuccess() {
    }
}

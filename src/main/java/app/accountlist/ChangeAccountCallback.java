/*
 * Auto-login callback for switching to the account at one list position: success performs the
 * change for the stored index, a business failure falls back to login with the current account,
 * and a network error shows a toast.
 */
package app.accountlist;

import com.ali.user.mobile.model.AutoLoginCallback;
import com.ali.user.mobile.ui.R;
import com.taobao.login4android.membercenter.account.NewMultiAccountFragment;

public class ChangeAccountCallback implements AutoLoginCallback {
    public final NewMultiAccountFragment fragment;
    /**
     * Position in the account list captured when the switch began; only onSuccess reads it.
     */
    public final int index;

    public ChangeAccountCallback(NewMultiAccountFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    public void onBizFail(int bizErrorCode, String bizErrorMessage) {
        this.fragment.toLoginWithCurrent(false);
    }

    public void onNetworkError() {
        this.fragment.toast(this.fragment.mAttachedActivity.getString(R.string.aliuser_network_error), 0);
    }

    public void onSuccess() {
        this.fragment.doChange(this.index);
    }
}

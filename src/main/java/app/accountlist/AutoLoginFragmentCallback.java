/*
 * Reacts to an auto-login attempt started from the multi-account fragment: a business failure
 * sends the user to login with the current account, a network error shows a short toast, and
 * success opens the login activity.
 */
package app.accountlist;

import android.widget.Toast;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.ali.user.mobile.model.AutoLoginCallback;
import com.ali.user.mobile.ui.R;
import com.taobao.login4android.membercenter.account.NewMultiAccountFragment;

public class AutoLoginFragmentCallback implements AutoLoginCallback {
    public final NewMultiAccountFragment fragment;

    public AutoLoginFragmentCallback(NewMultiAccountFragment fragment) {
        this.fragment = fragment;
    }

    public void onBizFail(int bizErrorCode, String bizErrorMessage) {
        // Passes true here, while the switch and delete callbacks pass false for the same failure.
        this.fragment.toLoginWithCurrent(true);
    }

    public void onNetworkError() {
        // Duration 0 is Toast.LENGTH_SHORT; the text is read through the attached activity, so
        // that activity must be set when this fires.
        Toast.makeText(DataProviderFactory.getApplicationContext(), this.fragment.mAttachedActivity.getString(R.string.aliuser_network_error), 0).show();
    }

    public void onSuccess() {
        this.fragment.gotoLoginActivity(null, true);
    }
}

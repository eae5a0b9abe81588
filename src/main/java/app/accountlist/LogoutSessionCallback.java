/*
 * Once the stored session list is available, decides whether logout shows the plain logout panel
 * or opens the multi-account page in logout mode.
 */
package app.accountlist;

import android.content.Context;
import android.os.Bundle;

import com.ali.user.mobile.callback.DataCallback;
import com.ali.user.mobile.log.UserTrackAdapter;
import com.ali.user.mobile.rpc.login.model.SessionList;
import com.taobao.login4android.config.LoginSwitch;
import com.taobao.login4android.login.LoginController;
import com.taobao.login4android.membercenter.account.AccountListComponent;

public final class LogoutSessionCallback implements DataCallback<SessionList> {
    public final Context context;

    public LogoutSessionCallback(Context context) {
        this.context = context;
    }

    public void result(SessionList sessionList) {
        // Both checks are evaluated up front, before the multi-account switch check
        boolean sessionMoreThen1 = LoginController.getInstance().sessionMoreThen1(sessionList);
        boolean inLogoutRefactor = LoginSwitch.isInABTestRegion("logout_refactor", -1);
        // Any failed condition falls back to the panel: for example sessionMoreThen1 false shows
        // the panel whatever the two test regions say.
        if (!sessionMoreThen1 || !inLogoutRefactor || !LoginSwitch.isInABTestRegion("logout_to_multi", 10000)) {
            AccountListComponent.showLogoutPanel(this.context);
            return;
        }
        UserTrackAdapter.sendUT("LogoutToMultiAccount");
        // Records logout bucket "1" before the page opens.
        AccountListComponent.logoutBucket("1");
        Bundle bundle = new Bundle();
        // The multi-account page gets logout=true in its arguments bundle.
        bundle.putBoolean("logout", true);
        AccountListComponent.openMultiAccountPage(this.context, bundle);
    }
}

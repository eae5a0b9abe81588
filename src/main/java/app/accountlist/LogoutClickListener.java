/*
 * Logs the user out from the logout panel: sends a tracking event, calls Login.logout with the
 * panel's host activity, then closes the panel.
 */
package app.accountlist;

import android.view.View;

import com.ali.user.mobile.log.UserTrackAdapter;
import com.taobao.login4android.Login;
import com.taobao.login4android.membercenter.account.LogoutPanelActivity;

public class LogoutClickListener implements View.OnClickListener {
    public final LogoutPanelActivity panelActivity;

    public LogoutClickListener(LogoutPanelActivity panelActivity) {
        this.panelActivity = panelActivity;
    }

    public void onClick(View v) {
        // A null or finishing host activity makes the tap do nothing, so the panel stays open.
        if (this.panelActivity.activity != null && !this.panelActivity.activity.isFinishing()) {
            UserTrackAdapter.sendUT("Page_AccountManager", "Page_AccountManager_Logout");
            Login.logout(this.panelActivity.activity);
            this.panelActivity.finish();
        }
    }
}
